/*
 * Adds spacing between RecyclerView grid items and paints that spacing in one color.
 * getItemOffsets reserves space around each item based on the span count and on whether the item
 * is in the first row. onDrawOver fills a strip below and a strip to the right of each attached
 * child. The row tests depend on the layout manager type: for GridLayoutManager the row is the
 * position divided by the span count, and StaggeredGridLayoutManager has separate rules for
 * vertical and horizontal scrolling.
 */
package com.ixbetia.walk.sixwalk.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private Paint paint;

    public GridSpacingItemDecoration(int spacing, int color) {
        this.spacing = spacing;

        // 跟进间距动态绘制线条
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent){
        // -1 is returned for any layout manager that is not one of the two grid kinds.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
        {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount)
    {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager)
        {
            // The row count is the ceiling of childCount/spanCount; for example, 7 items in 3
            // spans make 3 rows, and position 6 falls in row 6/3+1 = 3, the last one.
            int lines = childCount % spanCount == 0 ? childCount / spanCount :(childCount / spanCount + 1);
            return lines == pos / spanCount + 1;
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            //StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL)
            {
                // Rounds the count down to a multiple of spanCount, so only items past the last
                // full row count as last; for example, 7 items in 3 spans give 6, which marks only
                // position 6.
                childCount = childCount - childCount % spanCount;
                //如果是最后一行，则不需要绘制底部
                if (pos >= childCount)
                {
                    return true;
                }
            }
            //StaggeredGridLayoutManager 且横向滚动
            else
            {
                //如果是最后一行，则不需要绘制底部
                if ((pos + 1) % spanCount == 0)
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount)
    {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager)
        {
            int remainder = childCount % spanCount;
            int lines = childCount / spanCount;
            return pos / spanCount + 1 == 1;
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            //StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL)
            {
                if (pos < spanCount)
                {
                    return true;
                }
            }
            //StaggeredGridLayoutManager 且横向滚动
            else
            {
                if ((pos + 1) % spanCount == 0)
                {
                    return true;
                }
            }
        }
        return false;
    }

    private void drawDividers(Canvas c, RecyclerView parent)
    {
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++)
        {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            //计算分割线绘制区域:根据情况而定
            int left = child.getLeft();
            int right = child.getRight();
            // The bottom strip starts below the child's bottom margin and is spacing pixels tall,
            // matching the bottom offset reserved in getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + spacing;

            if(this.paint != null)
            {
                c.drawRect(left, top, right, bottom, paint);
            }

            // The right strip covers the child's height plus spacing, so it also fills the corner
            // where it meets the strip below.
            left = child.getRight() + params.rightMargin;
            right = left + spacing;
            top = child.getTop();
            bottom = child.getBottom() + spacing;
            if(this.paint != null)
            {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int pos = params.getViewLayoutPosition();

        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();


        boolean isLastRow = isLastRow(parent,pos,spanCount,childCount);//最后一行
        boolean isFirstRow = isFirstRow(parent,pos,spanCount,childCount);//第一行

        // This is each item's share of the (spanCount-1) inner gaps; spacing 30 with 3 spans gives
        // 60/3 = 20.
        int spacingHorizontal = ((spanCount - 1) * spacing )/ spanCount;//横向:左右间隔总和 * 每个左右间隔占总宽度的比例

        // The left offset grows with the column and the right offset takes the rest, so each gap
        // between neighbors adds up to spacing. With spacing 30 and 3 spans, the columns get
        // left/right 0/20, 10/10 and 20/0.
        int left = pos % spanCount * (spacing - spacingHorizontal);
        int top = 0;

        int right = spacingHorizontal - left;
        int bottom = spacing;

        if(isFirstRow)
        {
            // The first row gets the same top share, for example 20 for spacing 30 and 3 spans;
            // other rows get 0 on top and the full spacing below.
            top = (spanCount -1 )* spacing / spanCount;//这只第一行间隔

        }

        outRect.set(left,top,right,bottom);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // onDrawOver runs after the children are drawn, so where the strips overlap item content
        // they paint on top of it.
        drawDividers(c, parent);
    }
}
