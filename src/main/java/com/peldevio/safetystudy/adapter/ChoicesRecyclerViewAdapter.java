/*
 * Shows a map of answer choices as a RecyclerView list in which row n displays a letter key built
 * from n (0 is A, 1 is B) and the map's text for that key. Each bound row stores its letter as the
 * view tag, and a click passes that letter to the listener set through setOnItemClickListener. The
 * row count is the map size, so the keys are expected to run A, B, C… without gaps.
 */
package com.peldevio.safetystudy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldevio.safetystudy.R;

import java.util.Map;

/**
 * 选项列表的Adapter，选项以A、B、C…为键
 */
public class ChoicesRecyclerViewAdapter extends RecyclerView.Adapter<ChoicesRecyclerViewAdapter.ViewHolder> {
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Map<String, String> mChoices;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * The listener can be set or replaced after rows are bound, because the click handlers read
     * this field when a click happens rather than capturing it at bind time.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public ChoicesRecyclerViewAdapter(Context context, Map<String, String> choices) {
        this.mChoices = choices;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mChoices.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.view_choice_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Adding 65 maps the position to an uppercase ASCII letter: position 2 gives 67, which is
        // 'C'. If that key is missing from the map, get returns null for the text.
        String id = String.valueOf((char)(position+65));
        holder.mTvId.setText(id);
        holder.mTvId.setBackgroundResource(R.mipmap.ic_launcher);
        holder.mTvText.setText(mChoices.get(id));
        holder.mRootView.setTag(id);
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The letter is read back from the tag, so a recycled row reports the letter
                    // of its latest binding.
                    mOnItemClickListener.onItemClick(v, (String) v.getTag());
                }
            }
        });



    }
    //超类中的方法
    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View mRootView;
        public TextView mTvId;
        public TextView mTvText;

        ViewHolder(View view) {
            super(view);
            mRootView = view;
            mTvText = view.findViewById(R.id.tv_choice_text);
            mTvId = view.findViewById(R.id.iv_choice_id);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }
}
