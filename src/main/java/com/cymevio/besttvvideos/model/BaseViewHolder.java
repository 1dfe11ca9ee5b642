/*
 * Base row holder for a RecyclerView: onBind records the row position, later read through
 * getCurrentPosition, then calls the subclass's clear hook to reset the row.
 */
package com.cymevio.besttvvideos.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    protected abstract void clear();
}
