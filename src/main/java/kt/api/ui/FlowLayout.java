/*
 * Arranges adapter-supplied child views left to right and wraps to a new line when the next child
 * would cross the right padding, while keeping a selected flag on each child for single- or
 * multi-choice tags. setAdapter registers a DataSetObserver, and children are only built when the
 * adapter calls notifyDataSetChanged. The observer then reuses, replaces, appends or trims
 * children to match the adapter count, and gives each one its position as a tag plus the shared
 * click listener. A click reads that tag, applies the selection rules, and notifies the select and
 * click listeners. Selection lives only in each child's View selected state, so counts are
 * recomputed by scanning the children.
 */
package kt.api.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import kt.api.R;

/**
 * 标签布局控件
 */
public class FlowLayout extends ViewGroup {

    //可选择的最大个数，大于这个值无法继续选择
    private int mMaxSelectSize = Integer.MAX_VALUE;
    //标签的纵向间距
    private float mVerticalSpacing;
    //标签的横向间距
    private float mHorizontalSpacing;
    //是否单选模式
    private boolean mIsSingleChoice = true;
    //单选模式下，是否可以取消选择
    private boolean mCanCancelSingleChoice = false;
    //Item选中的回调接口
    private OnFlowItemSelectListener mItemSelectListener;
    //Item点击的回调接口
    private OnFlowItemClickListener mItemClickListener;
    //数据适配器
    private FlowAdapter mAdapter;

    public FlowLayout(Context context) {
        super(context);
        init(null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Spacing is read as pixel dimensions from the FlowLayout styleable, defaulting to 0. The
     * code-only constructor passes null, so spacing stays 0 until a setter is called.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FlowLayout);
            mVerticalSpacing = typedArray.getDimension(R.styleable.FlowLayout_verticalSpacing, 0);
            mHorizontalSpacing = typedArray.getDimension(R.styleable.FlowLayout_horizontalSpacing, 0);
            typedArray.recycle();
        }
    }

    /**
     * The spacing is a float, but positions are ints, so each compound addition in measure and
     * layout drops the fraction. The new value is used on the next measure and layout pass.
     */
    public void setHorizontalSpacing(float spacing) {
        this.mHorizontalSpacing = spacing;
    }

    public void setVerticalSpacing(float spacing) {
        this.mVerticalSpacing = spacing;
    }

    /**
     * 多选模式下，最多能加入的选择项个数
     *
     * @param maxSize 最大数量
     * @return this
     */
    public FlowLayout setMaxSelectSize(int maxSize) {
        this.mMaxSelectSize = maxSize;
        return this;
    }

    /**
     * 设置Item点击监听器~
     *
     * @param listener 实现了OnFlowItemClickListener接口的监听器
     * @return this
     */
    public FlowLayout setOnItemClickListener(OnFlowItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    /**
     * 设置Item选中监听器
     *
     * @param listener 实现了OnFlowItemSelectListener接口的监听器
     * @return this
     */
    public FlowLayout setOnItemSelectListener(OnFlowItemSelectListener listener) {
        mItemSelectListener = listener;
        return this;
    }

    /**
     * 设置Item选中状态,
     *
     * @param index    位置
     * @param isSelect 是否选中
     */
    public void setItemSelect(int index, boolean isSelect) {
        // An index outside the children is ignored. This bypasses the single-choice and max-count
        // rules and leaves other items selected, and the listener fires even if the state does not
        // change.
        int childCount = getChildCount();
        if (index >= 0 && index < childCount) {
            View childView = getChildAt(index);
            childView.setSelected(isSelect);
            if (mItemSelectListener != null) {
                mItemSelectListener.onSelect(index, isSelect);
            }
        }
    }

    /**
     * 为FlowLayout设置Adapter·
     *
     * @param adapter 数据适配器
     * @return this
     */
    public FlowLayout setAdapter(FlowAdapter adapter) {
        // Unregistering the old adapter stops its data changes from rebuilding this layout.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // Registering does not create any children. The adapter must call notifyDataSetChanged
        // before items appear or respond to clicks.
        mAdapter.registerDataSetObserver(mObserver);
        return this;
    }

    /**
     * 获取当前选中个数
     *
     * @return 选中个数
     */
    public int getSelectedCount() {
        // Every child is counted, including GONE ones.
        int selectedCount = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i).isSelected()) selectedCount++;
        }
        return selectedCount;
    }

    /**
     * 设置是否是单选模式~  默认单选
     *
     * @param single 是否是单选
     * @return this
     */
    public FlowLayout setSingleChoice(boolean single) {
        mIsSingleChoice = single;
        return this;
    }

    /**
     * 在单选模式下是否可以取消选择~
     *
     * @param cancel 是否可以取消
     * @return this
     */
    public FlowLayout setCanCancelSingleChoice(boolean cancel) {
        mCanCancelSingleChoice = cancel;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under an EXACTLY spec this is the spec size, and every wrap test below is made against
        // it.
        int width = resolveSize(0, widthMeasureSpec);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int childCount = getChildCount();
        int currentLeft = paddingLeft;
        int currentTop = paddingTop;
        int maxHeightInLine = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // GONE children take no space and do not advance the position. onLayout skips them in
            // the same way.
            if (child.getVisibility() == GONE) continue;
            ViewGroup.LayoutParams childParams = child.getLayoutParams();
            // Each child is measured against the parent's full spec minus padding, not against the
            // space left on the current line.
            child.measure(
                    getChildMeasureSpec(widthMeasureSpec,
                            paddingLeft + paddingRight, childParams.width),
                    getChildMeasureSpec(heightMeasureSpec,
                            paddingTop + paddingBottom, childParams.height));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The line height is raised after the wrap test. onLayout repeats this exact order,
            // so the two passes must change together or the children will not fit the measured
            // height.
            // For example, with width 300, right padding 10, currentLeft 200 and a child 100 wide,
            // 310 > 300, so the child starts a new line.
            if (currentLeft + childWidth + paddingRight > width) {
                currentTop += maxHeightInLine + mVerticalSpacing;
                currentLeft = paddingLeft;
                maxHeightInLine = childHeight;
            }
            maxHeightInLine = Math.max(childHeight, maxHeightInLine);
            currentLeft += childWidth + mHorizontalSpacing;
        }
        // For example, with top and bottom padding 10, vertical spacing 8 and two lines whose
        // tallest children are 40 and 30: currentTop ends at 10+40+8=58, so height is 58+30+10=98.
        // resolveSize then fits that to the height spec.
        int height = currentTop + maxHeightInLine + paddingBottom;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The width comes from the assigned bounds, so wrapping matches onMeasure when the layout
        // gets its measured width.
        int width = r - l;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int childCount = getChildCount();
        int currentLeft = paddingLeft;
        int currentTop = paddingTop;
        int maxHeightInLine = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (currentLeft + childWidth + paddingRight > width) {
                currentTop += maxHeightInLine + mVerticalSpacing;
                currentLeft = paddingLeft;
                maxHeightInLine = childHeight;
            }
            maxHeightInLine = Math.max(childHeight, maxHeightInLine);
            // Children keep their measured size and are top-aligned within their line.
            child.layout(currentLeft, currentTop, currentLeft + childWidth, currentTop + childHeight);
            currentLeft += childWidth + mHorizontalSpacing;
        }
    }

    /**
     * In single-choice mode this is always true, because the earlier selection is cleared first.
     * In multi-choice mode with max 3, it turns false once 3 children are selected.
     */
    private boolean canSelectNext() {
        int selectedCount = getSelectedCount();
        return mIsSingleChoice || selectedCount < mMaxSelectSize;
    }

    /**
     * Syncs the child list with the adapter: shared positions are refreshed, extra data is
     * appended, and extra children are dropped.
     */
    private DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAdapter == null) return;
            int dataSize = mAdapter.getCount();
            int childCount = getChildCount();
            int i = 0;
            for (; i < dataSize && i < childCount; i++) {
                // The current child is passed as convertView so the adapter can rebind it. If the
                // adapter returns another view, the old one is swapped out in the same slot.
                View childView = mAdapter.getView(i, getChildAt(i), FlowLayout.this);
                if (childView != getChildAt(i)) {
                    removeViewAt(i);
                    addView(childView, i);
                }
                // The index tag is rewritten on every refresh, so after insertions or removals
                // each click still maps to the right adapter position.
                childView.setTag(R.id.flow_layout_item_idx, i);
                childView.setOnClickListener(onClickListener);
            }
            if (i < dataSize) {
                for (; i < dataSize; i++) {
                    // Positions beyond the existing children have no view to reuse, so convertView
                    // is null.
                    View childView = mAdapter.getView(i, null, FlowLayout.this);
                    childView.setTag(R.id.flow_layout_item_idx, i);
                    childView.setOnClickListener(onClickListener);
                    if (childView != null) {
                        addView(childView);
                    }
                }
            }
            // The count is read again because the append loop may have grown it.
            childCount = getChildCount();
            if (i < childCount) {
                //从后往前移除多余的子View，避免索引偏移
                for (int j = childCount - 1; j >= i; j--) {
                    removeViewAt(j);
                }
            }
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the position stored by the observer. Only views set up there carry
            // this listener.
            int index = (int) v.getTag(R.id.flow_layout_item_idx);
            View child = getChildAt(index);
            boolean isSelect = child.isSelected();
            //单选模式下不可取消时，已选中的项保持选中
            if ((isSelect || canSelectNext()) && !(mIsSingleChoice && isSelect && !mCanCancelSingleChoice)) {
                if (mIsSingleChoice) {
                    // A single-choice click clears the earlier pick. If the clicked item was that
                    // pick and cancelling is allowed, it is cleared here and set false again
                    // below.
                    View firstSelectedView = getFirstSelectedView();
                    if (firstSelectedView != null) {
                        firstSelectedView.setSelected(false);
                    }
                }
                child.setSelected(!isSelect);
                if (mItemSelectListener != null) {
                    mItemSelectListener.onSelect(index, !isSelect);
                }
            }
            // The click listener fires even when the selection rules refused the toggle.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(index, child);
            }
        }
    };

    /**
     * Children are scanned in order, including GONE ones, and the first selected is returned.
     * Clicks in single-choice mode keep at most one selected, but setItemSelect can select more.
     */
    private View getFirstSelectedView() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt.isSelected()) {
                return childAt;
            }
        }
        return null;
    }

    /**
     * Adds no members. Subclasses implement the BaseAdapter methods and call notifyDataSetChanged
     * to rebuild the layout.
     */
    public static abstract class FlowAdapter extends BaseAdapter {
    }

    public interface OnFlowItemSelectListener {
        /**
         * isSelect is the item's new state after the change.
         */
        void onSelect(int index, boolean isSelect);
    }

    public interface OnFlowItemClickListener {
        /**
         * child is the view at that position and may still be selected or unselected after the
         * click.
         */
        void onItemClick(int index, View child);
    }

}
