// Stand-in for AndroidX RecyclerView (AndroidX is not served here): binds every item of its adapter
// into a real child view and lays the children out in the columns of its GridLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<OnChildAttachStateChangeListener> childListeners = new ArrayList<OnChildAttachStateChangeListener>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; AndroidX RecyclerView keeps this flag as a sizing hint.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Empty here, so layout is never frozen; in AndroidX, freezing holds back layout and scrolling
     * until unfrozen.
     */
    public void setLayoutFrozen(boolean frozen) {
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        requestLayout();
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        childListeners.add(listener);
    }

    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    private int spanCount() {
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (adapter != null && layoutManager != null) {
            // Creates and binds a view for every item not yet a child, once each, and never
            // rebinds or recycles, always passing view type 0; AndroidX RecyclerView binds only
            // the items that fit on screen, reuses their views and passes each item's own view
            // type.
            for (int i = getChildCount(); i < adapter.getItemCount(); i++) {
                ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                adapter.onBindViewHolder(holder, i);
                addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams(), true);
                for (OnChildAttachStateChangeListener listener : childListeners) {
                    listener.onChildViewAttachedToWindow(holder.itemView);
                }
            }
        }
        int width = MeasureSpec.getSize(widthSpec);
        int span = spanCount();
        int cell = MeasureSpec.makeMeasureSpec(width / span, MeasureSpec.EXACTLY);
        int height = 0;
        for (int row = 0; row * span < getChildCount(); row++) {
            int rowHeight = 0;
            for (int i = row * span; i < Math.min(getChildCount(), (row + 1) * span); i++) {
                getChildAt(i).measure(cell, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                rowHeight = Math.max(rowHeight, getChildAt(i).getMeasuredHeight());
            }
            height += rowHeight;
        }
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = spanCount();
        int top = 0;
        for (int row = 0; row * span < getChildCount(); row++) {
            int rowHeight = 0;
            for (int i = row * span; i < Math.min(getChildCount(), (row + 1) * span); i++) {
                View child = getChildAt(i);
                int left = (i - row * span) * child.getMeasuredWidth();
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            top += rowHeight;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);
    }
}
