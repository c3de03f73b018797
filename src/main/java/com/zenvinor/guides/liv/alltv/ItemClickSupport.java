/*
 * Adds click handling to one RecyclerView. The constructor hooks child attachment, and each item
 * view attached after that gets the single shared click listener. That listener turns the tapped
 * view into its adapter position and passes it to whatever listener setOnItemClickListener stored.
 */
package com.zenvinor.guides.liv.alltv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives a RecyclerView item clicks: each child view that the list attaches reports its adapter
 * position to the listener when tapped.
 */
public class ItemClickSupport {

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // While an item is being removed or the data has changed, getChildAdapterPosition
                // can report RecyclerView.NO_POSITION (-1).
                mOnItemClickListener.onItemClicked(mRecyclerView, mRecyclerView.getChildAdapterPosition(v), v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Overwrites any click listener the adapter set on the item's root view.
                view.setOnClickListener(mOnClickListener);
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        return new ItemClickSupport(view);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
