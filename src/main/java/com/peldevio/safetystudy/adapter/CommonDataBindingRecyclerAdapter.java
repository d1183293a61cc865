/*
 * Base adapter for lists with an optional header row followed by content rows, each inflated from
 * a layout resource and bound through Android data binding. The view type decides which layout is
 * inflated and which holder wraps it. Binding then calls the subclass's initHeadView or
 * initContentView and flushes the pending bindings. Passing 0 as the header resource turns the
 * header off; when the header is on, content positions shift by one. Subclasses also supply
 * getItemCount, which must count the header row when there is one.
 */
package com.peldevio.safetystudy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CommonDataBindingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int headerResId, contentResId;
    private LayoutInflater inflater;
    /**
     * These view type codes are returned by getItemViewType and read back in onCreateViewHolder to
     * pick the layout and holder.
     */
    private final static int headerType = 0, content = 1;

    public CommonDataBindingRecyclerAdapter(Context mContext, int headresid, int contentresid) {
        headerResId = headresid;
        contentResId = contentresid;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerType) {
            View view = inflater.inflate(headerResId, parent, false);
            return new HeaderHolder(view);
        } else {
            View view = inflater.inflate(contentResId, parent, false);
            return new ContentHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            initHeadView(headerHolder.dataBinding);
            // Running the binding at once, rather than on the next frame, keeps a recycled row
            // from showing stale values while it is laid out.
            headerHolder.dataBinding.executePendingBindings();
        } else {//目前只有两种类型,所以不需要再加判断
            ContentHolder contentHolder = (ContentHolder) holder;
            // With a header, adapter position 3 becomes content index 2, so subclasses see content
            // indexes starting at 0 in both cases.
            if (headerResId > 0) {
                initContentView(contentHolder.dataBinding, position - 1);
            } else {
                initContentView(contentHolder.dataBinding, position);
            }
            contentHolder.dataBinding.executePendingBindings();
        }
    }


    public abstract <T extends ViewDataBinding> void initContentView(T dataBinding, int position);

    public abstract <T extends ViewDataBinding> void initHeadView(T dataBinding);

    @Override
    public int getItemViewType(int position) {
        if (headerResId != 0 && position == 0) {
            return headerType;
        } else {
            return content;
        }
    }

    private class ContentHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding dataBinding;

        public ContentHolder(View itemView) {
            super(itemView);
            // The inflated layout must be a data-binding layout for bind to attach a generated
            // binding to the row.
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding dataBinding;

        public HeaderHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }

}
