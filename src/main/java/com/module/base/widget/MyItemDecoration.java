package com.module.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.base.utils.DisplayUtil;

/**
 * Spacing of a linear or grid list, in dp. "Vertical" spacing is a vertical strip (a gap to the
 * left or right of an item), "horizontal" spacing a horizontal strip (above or below).
 * "Whole" spacing lies at the outer edges of the whole list, "item" spacing between items.
 * Columns keep equal widths.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The context is kept only to turn dp into px in the setters.
     */
    private final Context context;
    private int wholeLeft;
    private int wholeRight;
    private int wholeTop;
    private int wholeBottom;
    private int itemVertical;
    private int itemHorizontal;

    public MyItemDecoration(Context context) {
        this.context = context;
    }

    /**
     * Left and right edges of the whole list.
     */
    public void setWholeVertical(int dp) {
        // The setters take dp and store px.
        wholeLeft = wholeRight = DisplayUtil.dp2px(context, dp);
    }

    /**
     * Top and bottom edges of the whole list.
     */
    public void setWholeHorizontal(int dp) {
        wholeTop = wholeBottom = DisplayUtil.dp2px(context, dp);
    }

    /**
     * Bottom edge of the whole list.
     */
    public void setWholeBottom(int dp) {
        // Sets only the bottom edge. Called after setWholeHorizontal it replaces the bottom that
        // call set; called before it, the value is overwritten.
        wholeBottom = DisplayUtil.dp2px(context, dp);
    }

    /**
     * Gap between items side by side.
     */
    public void setItemVertical(int dp) {
        itemVertical = DisplayUtil.dp2px(context, dp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position, so it gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // This count is the one for the current layout pass and can differ from the adapter's
        // count while items change.
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = 1;
        int spanIndex = 0;
        int group = position;
        // Without a grid each item is its own row, so the group is the position and the last group
        // is the last item.
        int lastGroup = itemCount - 1;
        boolean horizontal = false;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            // The group is the row, or the column when the grid scrolls horizontally. With span
            // sizes, the number of items per group can vary.
            group = lookup.getSpanGroupIndex(position, spanCount);
            lastGroup = lookup.getSpanGroupIndex(itemCount - 1, spanCount);
            horizontal = grid.getOrientation() == RecyclerView.HORIZONTAL;
        } else if (layoutManager instanceof LinearLayoutManager) {
            horizontal = ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        }
        if (horizontal) {
            // Along x: the edges of the first and last column, gaps between them.
            outRect.left = group == 0 ? wholeLeft : itemVertical;
            // Only the last group gets the trailing edge; every later group carries the gap on its
            // leading side.
            outRect.right = group == lastGroup ? wholeRight : 0;
            int[] across = across(spanIndex, spanCount, wholeTop, wholeBottom, itemHorizontal);
            outRect.top = across[0];
            outRect.bottom = across[1];
        } else {
            // Along y: the edges of the first and last row, gaps between them.
            outRect.top = group == 0 ? wholeTop : itemHorizontal;
            outRect.bottom = group == lastGroup ? wholeBottom : 0;
            int[] across = across(spanIndex, spanCount, wholeLeft, wholeRight, itemVertical);
            outRect.left = across[0];
            outRect.right = across[1];
        }
    }

    /**
     * Start and end offsets of the span at spanIndex so that every span gets the same share of
     * the edges and gaps.
     */
    private static int[] across(int spanIndex, int spanCount, int startEdge, int endEdge, int gap) {
        // Example: 3 spans, edges 16 and 16, gap 8 gives share (16 + 16 + 16) / 3 = 16. Span 0
        // gets 16 and 0, span 1 gets 8 and 8, span 2 gets 0 and 16. Every span gives up 16 px, so
        // the columns stay equal.
        float share = (startEdge + endEdge + (spanCount - 1) * gap) / (float) spanCount;
        // Each start drops by share minus gap from the previous one. This makes one span's end
        // plus the next span's start equal the gap: 0 + 8 and 8 + 0 in the example.
        float start = startEdge + spanIndex * (gap - share);
        // Each side is rounded on its own, so a gap can come out a pixel off.
        return new int[]{Math.round(start), Math.round(share - start)};
    }
}
