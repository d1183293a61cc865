package com.peldevio.safetystudy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.peldevio.safetystudy.base.BaseInfo;

import java.util.List;

/**
 * List adapter over a list of items. Every row is the given data binding layout; the row's binding
 * is kept as the row view's tag and reused with the row, and subclasses fill it in
 * initContentView. The list is read live, so after changing it call notifyDataSetChanged.
 */
public abstract class CommonDataBindingBaseAdapter<T, B extends ViewDataBinding> extends BaseAdapter {
    private int layoutResId;
    private LayoutInflater inflater;
    private List<T> list;

    public CommonDataBindingBaseAdapter(int layoutResId, Context mContext, List<T> list) {
        this.layoutResId = layoutResId;
        this.inflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        B dataBinding;
        if (convertView == null) {
            dataBinding = DataBindingUtil.inflate(inflater, layoutResId, parent, false);
            convertView = dataBinding.getRoot();
            convertView.setTag(dataBinding);
        } else {
            dataBinding = (B) convertView.getTag();
        }
        initContentView(dataBinding, position, list.get(position));
        // Applies the binding now, so a reused row shows its new item at once.
        dataBinding.executePendingBindings();
        return convertView;
    }

    public abstract void initContentView(B dataBinding, int position, T item);

    /**
     * Shows the picture at url, or resid when url is empty or fails to load.
     */
    public void setImageByUrl(ImageView imageView, String url, int resid) {
        BaseInfo.setImageByUrl(imageView, url, resid);
    }
}
