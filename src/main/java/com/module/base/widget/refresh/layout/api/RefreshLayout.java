package com.module.base.widget.refresh.layout.api;

/**
 * The pull-to-refresh layout as its listeners see it: the served library's RefreshLayout.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
