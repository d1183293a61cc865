/*
 * Loads a tree of course categories from the server and shows it as nested lists: rows with
 * children expand to show them, and tapping a title opens the course list for that category.
 * Loading is lazy. findViewById marks the view prepared, setUserVisibleHint records visibility,
 * and lazyLoad calls GetCulumTypeList only when both hold, then clears isPrepared so the request
 * runs once per view. The category code comes from the fragment arguments set by newInstance, or
 * from the host activity's intent when there are no arguments. setAdapter recurses into child
 * lists, and only the top-level adapter is kept for refreshes.
 */
package com.peldevio.safetystudy.fragment.vedio;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.AdmindeptFragmentBinding;
import com.peldevio.safetystudy.databinding.DeptItemBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.CulumTypeEntity;
import com.peldevio.safetystudy.model.request.GetMoreCourseRequest;
import com.peldevio.safetystudy.model.result.GetCulumTypeListResult;

import java.util.ArrayList;

public class CategoryFragment extends ElectricBaseFragment{

    private AdmindeptFragmentBinding binding;
    /**
     * Starts true so that a fragment whose setUserVisibleHint is not called still loads once
     * findViewById marks it prepared.
     */
    protected boolean isVisible=true;
    private boolean isPrepared;
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Controls which adapter ends up in the adapter field. It is true before the top-level
     * setAdapter call, so the outer list's adapter is captured, and then false, so nested calls
     * from rows do not overwrite it.
     */
    boolean isFirst=true;
    /**
     * Sort code of the last expandable row whose arrow area was tapped; every list level reads it
     * to highlight that row.
     */
    private String selectId;//分类id
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.admindept_fragment,null,false);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager, the page that becomes current gets true and loads if its view already
        // exists. If the view does not exist yet, findViewById calls lazyLoad itself later.
        if(getUserVisibleHint()) {
            isVisible=true;
            onVisible();
        }else {
            isVisible=false;
            onInvisible();
        }
    }

    private void onInvisible() {

    }

    protected void onVisible(){
        lazyLoad();
    }

    private void lazyLoad(){
        if(isPrepared&&isVisible)
        {
            GetCulumTypeList();
            // Cleared so that swiping away and back does not reload; only a new view sets it true
            // again.
            isPrepared = false;
        }
    }

    @Override
    public void findViewById(View view) {
        binding.llHeader.setVisibility(View.GONE);
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Builds the adapter for one level of the tree. Each row with children calls setAdapter on its
     * own inner ListView every time the row is bound, so nested lists are rebuilt on every refresh
     * or scroll.
     */
    private void setAdapter(final ListView listView, final ArrayList<CulumTypeEntity> categories)
    {
        listView.setAdapter(new CommonDataBindingBaseAdapter<CulumTypeEntity,DeptItemBinding>(R.layout.dept_item,mContext,categories) {
            @Override
            public void initContentView(final DeptItemBinding binding, int position, final CulumTypeEntity entity) {
                binding.tvTitle.setText(entity.getSortname());
                // The inner list shows only while the entity is open; the open state lives on the
                // entity, so it survives rebinding.
                binding.llLv.setVisibility(entity.isOpen()?View.VISIBLE:View.GONE);
                if (entity.getChildList().size()>0){
                    setAdapter(binding.lv,entity.getChildList());
                }
                // Only the row whose sort code equals selectId is highlighted, at any depth. An
                // empty selectId highlights nothing.
                if (!TextUtils.isEmpty(selectId)&&selectId.equals(entity.getSortcode())){
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.header_bg));
                    binding.llTwo.setBackgroundResource(R.color.divider);
                }else {
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.text_color_black));
                    binding.llTwo.setBackgroundResource(R.color.white);
                }
                binding.row.setImageResource(entity.isOpen()?R.mipmap.dept_arrow:R.mipmap.right_arrow);
                binding.row.setVisibility(entity.getChildList().size()>0?View.VISIBLE:View.GONE);
                binding.llRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only rows with children toggle. A toggle also selects the row, and
                        // refreshing the top-level adapter rebinds every row, which rebuilds the
                        // nested lists with the new open state and highlight.
                        if (entity.getChildList().size()>0){
                            entity.setOpen(!entity.isOpen());
                            selectId = entity.getSortcode();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
                binding.tvTitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A title tap opens the course list whether or not the row has
                                // children, passing the sort code as categoryType.
                                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                                intent.putExtra("type", CommonFragmentActivityType.ViewCourseListFragment.ordinal());
                                intent.putExtra("title", entity.getSortname());
                                intent.putExtra("categoryType", entity.getSortcode());
                                intent.putExtra("isFromCategory", true);
                                startActivity(intent);
                            }
                        }
                );
            }
        });
        // Reads back the adapter just set on this list; because isFirst is reset before the
        // top-level call, this captures only the outer adapter.
        if(isFirst)
        {
            adapter= (CommonDataBindingBaseAdapter) listView.getAdapter();
            isFirst=false;
        }
    }

    @Override
    public void onClick(View view) {

    }

    private void GetCulumTypeList()
    {
        BaseRequestClient client = new BaseRequestClient(mContext);
        GetMoreCourseRequest request=new GetMoreCourseRequest();
        // Fragment arguments take precedence; the activity intent is used only when the fragment
        // was created without arguments.
        request.setCategoryType(getArguments()!=null?getArguments().getString("categoryType"):mContext.getIntent().getStringExtra("categoryType"));//分类code
        showProgressDialog("请等待...");
        client.httpPostByJsonNewPlatform("GetCulumTypeList", BaseInfo.getUserInfo(),request, GetCulumTypeListResult.class,new BaseRequestClient.RequestClientNewCallBack<GetCulumTypeListResult>()
        {

            @Override
            public void callBack(GetCulumTypeListResult result)
            {
                dismissProgressDialog();
                // A null or empty list shows a toast and leaves the current list as it is.
                if(result.getDataList()==null||result.getDataList().size()==0)
                    ToastUtils.showToast("暂无数据");
                else
                {
                    // Reset so that this top-level setAdapter call stores the new outer adapter.
                    isFirst=true;
                    setAdapter(binding.lv, result.getDataList());
                }
            }

            @Override
            public void loading(long count, long current)
            {

            }

            @Override
            public void failed(GetCulumTypeListResult result)
            {
                // On failure only the dialog closes. isPrepared is already false, so the request
                // is not retried until the view is created again.
                dismissProgressDialog();
            }
        });

    }

    /**
     * The categoryType stored here is read back in GetCulumTypeList.
     */
    public static CategoryFragment newInstance(String categoryType) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryType",categoryType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
