/*
 * Lists the course categories under the category code in the hosting activity's intent and opens
 * the next level on tap. findViewById builds an 18-colour palette, binds the adapter over
 * entities, sets the click listener and then sends GetCulumTypeList, whose callback fills
 * entities. Tapping an entry with child categories opens this same fragment type again with that
 * entry's code, so each level reads its own code at request time. An entry without children opens
 * the course list for that code instead.
 */
package com.peldevio.safetystudy.fragment.vedio;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.CurriculumItemBinding;
import com.peldevio.safetystudy.databinding.FragmentCurriculumBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.CulumTypeEntity;
import com.peldevio.safetystudy.model.entity.GetCurrInfoEntity;
import com.peldevio.safetystudy.model.request.GetMoreCourseRequest;
import com.peldevio.safetystudy.model.result.GetCulumTypeListResult;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;

public class VedioCategoryFragment extends ElectricBaseFragment {
    private FragmentCurriculumBinding binding;
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Shared with the adapter and filled only by the request callback.
     */
    private ArrayList<CulumTypeEntity> entities=new ArrayList<>();
    /**
     * Row icon colours, filled in findViewById before the adapter is set, so the adapter never
     * reads it empty.
     */
    private int[] color;
    private GetCurrInfoEntity entity;
    private DataBase dataBase;
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_curriculum,null,false);
        dataBase= DatabaseUtils.getInstances(getContext()).getDataBase();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The order here decides which colour each row gets, because entries are picked by row
        // position.
        color = new int[]{
                getResources().getColor(R.color.icon_color_1), getResources().getColor(R.color.icon_color_4), getResources().getColor(R.color.icon_color_7),
                getResources().getColor(R.color.icon_color_2), getResources().getColor(R.color.icon_color_5), getResources().getColor(R.color.icon_color_8),
                getResources().getColor(R.color.icon_color_3), getResources().getColor(R.color.icon_color_6), getResources().getColor(R.color.icon_color_9),
                getResources().getColor(R.color.icon_color_10), getResources().getColor(R.color.icon_color_11), getResources().getColor(R.color.icon_color_14),
                getResources().getColor(R.color.icon_color_17), getResources().getColor(R.color.icon_color_12), getResources().getColor(R.color.icon_color_15),
                getResources().getColor(R.color.icon_color_18), getResources().getColor(R.color.icon_color_13), getResources().getColor(R.color.icon_color_16)};

        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<CulumTypeEntity, CurriculumItemBinding>(R.layout.curriculum_item, mContext, entities) {
            @Override
            public void initContentView(CurriculumItemBinding dataBinding, int position, CulumTypeEntity entity) {
                dataBinding.tvLeft.setText(entity.getSortname());
                dataBinding.tvRight.setText(entity.getCount()+"");
                // Numbering is shown from 1, so row 0 reads 1.
                dataBinding.number.setText((position+1)+"");
                // Colours repeat every 18 rows: row 0 uses icon_color_1, and row 20 gives 20 % 18
                // = 2, the third entry, icon_color_7.
                dataBinding.icon.setColor(color[position%18]);
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both branches send the tapped entry's sortcode as categoryType; in the
                // subcategory branch, the new screen's GetCulumTypeList reads it back as its own
                // code.
                if (entities.get(position).getCHILDCOUNT()>0){  // 1：跳转到子分类列表   0：跳转到课程列表
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.VedioCategoryFragment.ordinal());
                    intent.putExtra("title", entities.get(position).getSortname());
                    intent.putExtra("categoryType", entities.get(position).getSortcode());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.ViewCourseListFragment.ordinal());
                    intent.putExtra("title", entities.get(position).getSortname());
                    intent.putExtra("categoryType", entities.get(position).getSortcode());
                    intent.putExtra("isFromCategory",true);
                    startActivity(intent);
                }
            }
        });


        // Sent last, after the adapter exists, because the callback calls
        // adapter.notifyDataSetChanged.
        GetCulumTypeList();
    }

    //根据分类展示分类列表
    private void GetCulumTypeList(){
        BaseRequestClient client = new BaseRequestClient(mContext);
        GetMoreCourseRequest request = new GetMoreCourseRequest();
        // The code is read from the hosting activity's intent rather than from fragment arguments.
        request.setCategoryType(mContext.getIntent().getStringExtra("categoryType"));
        // The dialog is dismissed in both callBack and failed, so it closes however the request
        // ends.
        showProgressDialog("请等待");
        client.httpPostByJsonNewPlatform("GetCulumTypeList", BaseInfo.getUserInfo(), request, GetCulumTypeListResult.class, new BaseRequestClient.RequestClientNewCallBack<GetCulumTypeListResult>() {
            @Override
            public void callBack(GetCulumTypeListResult result) {
                dismissProgressDialog();
                if (result.getDataList()!=null&&result.getDataList().size()!=0) {
                    // Results replace the list, so a remade view does not show them twice.
                    entities.clear();
                    entities.addAll(result.getDataList());
                    adapter.notifyDataSetChanged();
                }
                else {
                    // An empty answer keeps whatever entries were already shown and only reports
                    // that no categories exist.
                    ToastUtils.showToast("暂无分类信息");
                }

            }

            @Override
            public void loading(long total, long current) {

            }

            @Override
            public void failed(GetCulumTypeListResult result) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
