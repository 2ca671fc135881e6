/*
 * Draws a downward-pointing arrow that fills its bounds, built as one closed path from a vertical
 * shaft and two 45-degree wings, using the paint inherited from PathsDrawable.
 */
package com.module.base.widget.refresh.classics;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.module.base.widget.refresh.drawable.PathsDrawable;

public class ArrowDrawable extends PathsDrawable {

    //绘制区域
    private int mWidth = 0, mHeight = 0;
    //画笔路径
    private Path mPath = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // The path is rebuilt only when the bounds size changes and is reused on other draws.
        if (mWidth != width || height != this.mHeight) {
            // The shaft is 30/225 of the width in integer math, so a width of 100 gives 13; the
            // factor is one over root two, giving lineCross about 9.2 and cornerCross about 18.4
            // for the diagonal edges.
            int lineWidth = width * 30 / 225;
            mPath.reset();
            float lineCross = lineWidth * 0.70710677f;
            float cornerCross = lineWidth / 0.70710677f;
            // Starts at the bottom-centre tip, then runs up the left wing, around the shaft and
            // down the right wing.
            mPath.moveTo(width / 2f, height);
            mPath.lineTo(0, height / 2f);
            mPath.lineTo(lineCross, height / 2f - lineCross);
            mPath.lineTo((width - lineWidth) / 2f, height - cornerCross - lineWidth / 2f);
            mPath.lineTo((width - lineWidth) / 2f, 0);
            mPath.lineTo((width + lineWidth) / 2f, 0);
            mPath.lineTo((width + lineWidth) / 2f, height - cornerCross - lineWidth / 2f);
            mPath.lineTo(width - lineCross, height / 2f - lineCross);
            mPath.lineTo(width, height / 2f);
            mPath.close();

            mWidth = width;
            this.mHeight = height;
        }

        canvas.drawPath(mPath, mPaint);
    }

}
