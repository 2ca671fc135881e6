package com.module.base.widget.refresh.drawable;

import com.scwang.smart.drawable.PaintDrawable;

/**
 * Base of the refresh header's path drawables: a drawable with one fill paint (mPaint), as the
 * served refresh library's PaintDrawable.
 */
public abstract class PathsDrawable extends PaintDrawable {
}
