/*
 * Lets the user pick a department from a tree and return it to the calling activity. On setup it
 * loads the tree with "TreeDepartLoad" behind a progress dialog and shows the top level in a
 * ListView. Each row holds its own nested ListView, which receives the same kind of adapter for
 * its children, so the tree is drawn by recursion. Tapping a row's arrow area opens or closes it.
 * Tapping its title returns that Dept under "dept" with RESULT_OK. The right header button returns
 * the user's own department instead, and the left one just closes.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.AdmindeptFragmentBinding;
import com.peldevio.safetystudy.databinding.DeptItemBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.request.BaseRequest;
import com.peldevio.safetystudy.model.result.Dept;
import com.peldevio.safetystudy.model.result.GetDeptResult;

import java.util.ArrayList;

public class AdminDeptFragment extends ElectricBaseFragment {
    private AdmindeptFragmentBinding binding;
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.admindept_fragment,null,false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Finishes without calling setResult, so the caller receives the default RESULT_CANCELED
        // and no "dept" extra.
        binding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.finish();
            }
        });
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a Dept with an empty departcode and the logged-in user's department name.
                // The caller gets the user's own department under the same "dept" key as a tree
                // pick.
                Dept entity=new Dept();
                entity.setDepartcode("");
                entity.setDepartname(BaseInfo.getUserInfo().getDeptname());
                Intent intent=new Intent();
                intent.putExtra("dept",entity);
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
        // Called after the listeners are set. The list is filled later, asynchronously, in the
        // request callback.
        TreeDepartLoad();
    }
    /**
     * Binds datalist to lv and calls itself for every row that has children, passing that row's
     * nested ListView. For example, a root with two children gets a nested list of two rows, and
     * each of those recurses again only if its own child list is non-empty. The open flag is
     * stored on each Dept, so it survives row recycling and rebinding.
     */
    private void setAdapter(ListView lv,ArrayList<Dept> datalist) {
        lv.setAdapter(new CommonDataBindingBaseAdapter<Dept, DeptItemBinding>(R.layout.dept_item, mContext, datalist) {
            @Override
            public void initContentView(DeptItemBinding dataBinding, int position, final Dept entity) {
                dataBinding.tvTitle.setText(entity.getDepartname());
                // The nested list is built regardless, and only its visibility follows the
                // entity's open flag.
                dataBinding.llLv.setVisibility(entity.isOpen()?View.VISIBLE:View.GONE);
                // getChildList() is dereferenced without a null check here and below. Every Dept
                // must therefore carry a list, empty for leaves.
                if(entity.getChildList().size()>0)setAdapter(dataBinding.lv,entity.getChildList());
                dataBinding.row.setImageResource(entity.isOpen()? R.mipmap.dept_arrow:R.mipmap.right_arrow);
                // Leaves show no arrow, matching the click handler, which ignores rows without
                // children.
                dataBinding.row.setVisibility(entity.getChildList().size()>0?View.VISIBLE:View.GONE);
                dataBinding.llRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(entity.getChildList().size()>0){
                            entity.setOpen(!entity.isOpen());
                            // Rebinds every row at this level, which rebuilds the nested adapters
                            // and picks up the new open state.
                            notifyDataSetChanged();
                        }
                    }
                });
                dataBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A node at any depth can be chosen this way, not only leaves.
                        Intent intent=new Intent();
                        intent.putExtra("dept",entity);
                        getActivity().setResult(Activity.RESULT_OK,intent);
                        getActivity().finish();
                    }
                });
            }
        });
    }
    @Override
    public void onClick(View view) {

    }
    /**
     * 获取部门树
     */
    private void TreeDepartLoad() {
        BaseRequestClient client=new BaseRequestClient(mContext);
        // The dialog is dismissed in both callbacks, so it cannot stay up after a reply or
        // failure.
        showProgressDialog("请等待...");
        client.httpPostByJsonNewPlatform("TreeDepartLoad", BaseInfo.getUserInfo(), new BaseRequest(), GetDeptResult.class, new BaseRequestClient.RequestClientNewCallBack<GetDeptResult>() {
            @Override
            public void callBack(GetDeptResult result) {
                dismissProgressDialog();
                // A null or empty datalist leaves the ListView without an adapter and shows a
                // toast.
                if(result.getDatalist()!=null&&result.getDatalist().size()!=0){
                    setAdapter(binding.lv,result.getDatalist());
                }else ToastUtils.showToast("暂无数据");
            }
            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetDeptResult result) {
                // A failure only dismisses the dialog. No message or retry is offered here.
                dismissProgressDialog();
            }
        });
    }
}
