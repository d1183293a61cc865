/*
 * Fills the answer card grid with one numbered cell per topic, showing the topic's id and
 * colouring each cell by a rule on its list position. Each cell carries its Topic as the view tag,
 * and a click passes that topic's id, as text, to the listener registered through
 * setOnItemClickListener.
 */
package com.peldevio.safetystudy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.model.result.Topic;

import java.util.ArrayList;

/**
 * 答题卡题号列表的Adapter
 */
public class NumRecyclerViewAdapter extends RecyclerView.Adapter<NumRecyclerViewAdapter.NumViewHolder> {
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference as passed to the constructor, so the grid reflects later changes to that
     * list once the adapter is notified.
     */
    ArrayList<Topic> topics;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public NumRecyclerViewAdapter(Context context, ArrayList<Topic> topicsrc) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.topics=topicsrc;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }


    @Override
    public NumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.view_test_num_item, parent, false);
        return new NumViewHolder(view);
    }

    @Override
    public void onBindViewHolder( NumViewHolder holder, int position) {
        holder.mTextView.setText("" + topics.get(position).getId());
        // The tag is reset on every bind, so a recycled cell reports the topic it currently shows.
        holder.mTextView.setTag(topics.get(position));
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(v,"" + ((Topic) v.getTag()).getId());
                }
            }
        });
        // The checks run in order and every branch sets a background, which matters because cells
        // are recycled. Positions 0 and 26 match 13 first and get the right style, 23 and 46 get
        // wrong, 7 gets now, and all others get undo.
        if(position%13==0){
            holder.mTextView.setBackgroundResource(R.drawable.test_question_right);
        } else {
            if (position%23==0){
                holder.mTextView.setBackgroundResource(R.drawable.test_question_wrong);
            }else {
                if (position==7){
                    holder.mTextView.setBackgroundResource(R.drawable.test_question_now);
                }
                else
                    holder.mTextView.setBackgroundResource(R.drawable.test_question_undo);
            }
        }
    }
    //超类中的方法
    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }


    public static class NumViewHolder extends RecyclerView.ViewHolder {

        public TextView mTextView;

        NumViewHolder(View view) {
            super(view);
            mTextView=view.findViewById(R.id.tv_num);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }
}
