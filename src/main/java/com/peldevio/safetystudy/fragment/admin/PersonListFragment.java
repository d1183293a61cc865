/*
 * Shows an admin a paged, searchable list of students, filtered by department and by name, and
 * opens a student's project list when a row is tapped. setContentView prepares the request and
 * inflates the view, and findViewByid then wires the department picker, the search button and an
 * adapter over mPersonList. A pull from the top resets pageNum and a pull from the bottom keeps
 * it. Both go through getList, which posts GetPersonList with mRequestParams and merges the reply
 * into mPersonList. A department picked on another screen comes back through onActivityResult,
 * which updates the request and starts a refresh.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.AdminStudentItemBinding;
import com.peldevio.safetystudy.databinding.FragmentPersonListBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.AdminStudent;
import com.peldevio.safetystudy.model.request.BaseRequest;
import com.peldevio.safetystudy.model.result.Dept;
import com.peldevio.safetystudy.model.result.ProjectStudentResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 功  能：学员档案（按单位、姓名查找学员，点击进入该学员的项目档案）
 */
public class PersonListFragment extends ElectricPullView {

    /**
     * Request code for the department picker; onActivityResult acts only on results tagged with
     * it.
     */
    private static final int REQUEST_DEPT = 101;

    private FragmentPersonListBinding mBinding;
    private BaseRequestClient mRequestClient;
    private CommonDataBindingBaseAdapter mAdapter;
    /**
     * Reused for every request, so the chosen department stays in force across pages and searches
     * until another is picked; each getList call rewrites pageNum and userName.
     */
    private PersonListRequest mRequestParams = new PersonListRequest();
    /**
     * Backing list of the adapter: getList edits it in place and then notifies the adapter, so
     * assigning a new list to this field would leave the adapter showing the old one.
     */
    private ArrayList<AdminStudent> mPersonList = new ArrayList<AdminStudent>();

    /**
     * Next page to ask for; BaseInfo.pageNum marks the first page, and the reply callback clears
     * the list when it answers that page.
     */
    private int pageNum = BaseInfo.pageNum;
    /**
     * Set once on the request in setContentView; it is also how many rows each loaded page can
     * add.
     */
    private int pageSize = 20;

    public static PersonListFragment newInstance() {
        Bundle args = new Bundle();
        PersonListFragment fragment = new PersonListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before findViewByid, which uses the mBinding inflated here.
     */
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty department code stands for the admin's own department.
        mRequestParams.setDeptcode("");
        mRequestParams.setPageSize(pageSize);
        mRequestClient = new BaseRequestClient(mContext);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Starts with the user's own department name, which matches the empty department code set
        // in setContentView.
        mBinding.dept.setrightText(BaseInfo.getUserInfo().getDeptname());
        mBinding.dept.setOnClickListener(this);
        mBinding.ivSearch.setOnClickListener(this);

        mAdapter = new CommonDataBindingBaseAdapter<AdminStudent, AdminStudentItemBinding>(R.layout.admin_student_item, mContext, mPersonList) {
            @Override
            public void initContentView(AdminStudentItemBinding dataBinding, int position, AdminStudent bean) {
                dataBinding.setPerson(bean);
            }
        };
        mBinding.lvListView.setAdapter(mAdapter);
        mBinding.lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads straight from mPersonList, so the list and the adapter rows must stay in
                // the same order.
                AdminStudent person = mPersonList.get(position);
                Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
                // The screen type is sent as the enum ordinal, so reordering the
                // CommonFragmentActivityType constants changes the number sent.
                intent.putExtra("type", CommonFragmentActivityType.ProjectList.ordinal());
                intent.putExtra("title", person.getName());
                // Marks the project list as opened for one person, whose id follows as personId.
                intent.putExtra("pageType", ProjectListFragment.PROJECT_FROM_PERSON);
                intent.putExtra("personId", person.getId());
                startActivity(intent);
            }
        });
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dept:
                Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.AdminDeptFragment.ordinal());
                intent.putExtra("title", "选择单位");
                intent.putExtra("isNeedHeader", false);
                // The picked department comes back in onActivityResult under REQUEST_DEPT.
                startActivityForResult(intent, REQUEST_DEPT);
                break;
            case R.id.iv_search:
                // The search goes through the pull view's refresh rather than calling getList
                // here; getList reads the keyword from etSearch when it builds the request.
                mBinding.scrollView.setRefreshing();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips cancelled picks, empty results and other request codes; after this check a Dept
        // extra is expected under "dept".
        if (requestCode == REQUEST_DEPT && resultCode == Activity.RESULT_OK && data != null) {
            Dept dept = (Dept) data.getSerializableExtra("dept");
            mRequestParams.setDeptcode(dept.getDepartcode());
            mBinding.dept.setrightText(dept.getDepartname());
            mBinding.scrollView.setRefreshing();
        }
    }

    @Override
    public void pullFromStart() {
        // Going back to the first page makes the reply callback clear the old rows before it adds
        // the new ones.
        pageNum = BaseInfo.pageNum;
        getList();
    }

    @Override
    public void pullFromBottom() {
        // Keeps pageNum, which the last non-empty reply already moved on, so this asks for the
        // next page.
        getList();
    }

    private void getList() {
        mRequestParams.setPageNum(pageNum);
        // The keyword is read again and trimmed on every call; an empty field sends an empty name.
        mRequestParams.setUserName(mBinding.etSearch.getText().toString().trim());
        mRequestClient.httpPostByJsonNewPlatform("GetPersonList", BaseInfo.getUserInfo(), mRequestParams, ProjectStudentResult.class,
                new BaseRequestClient.RequestClientNewCallBack<ProjectStudentResult>() {
                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void callBack(ProjectStudentResult result) {
                        // Drops the reply if the activity is gone, because the views may no longer
                        // be usable.
                        if (activityAvailable()) {
                            mBinding.scrollView.onRefreshComplete();
                            List<AdminStudent> personList = result.getDataList();
                            // Only a first-page reply clears the list, so a refresh replaces the
                            // rows and a bottom pull appends to them.
                            if (pageNum == BaseInfo.pageNum) {
                                mPersonList.clear();
                            }
                            if (personList != null) {
                                // pageNum moves on only when the page had rows; after an empty
                                // page the next pull asks for the same page again.
                                if (personList.size() > 0) {
                                    pageNum++;
                                }
                                mPersonList.addAll(personList);
                                // Example with pageSize 20 and a count of 45: pages of 20, 20 and
                                // 5 rows leave the list at 20, 40, then 45. The first two replies
                                // set BOTH, so bottom pulls stay on; the third sets
                                // PULL_FROM_START, which stops paging.
                                if (mPersonList.size() < result.getCount()) {
                                    mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                                } else {
                                    mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                }
                            }
                            // Also runs when the page list is null, so a first-page reply that
                            // cleared the list still shows the empty state.
                            mAdapter.notifyDataSetChanged();
                            showNoData();
                        }
                    }

                    @Override
                    public void failed(ProjectStudentResult result) {
                        if (activityAvailable()) {
                            mBinding.scrollView.onRefreshComplete();
                            // Prefers the message sent by the server and falls back to a general
                            // busy notice.
                            if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                                ToastUtils.showToast(result.getInfo());
                            } else {
                                ToastUtils.showToast("网络繁忙,请稍后再试");
                            }
                            // Rows already loaded stay on failure; the empty image appears only if
                            // there are none.
                            showNoData();
                        }
                    }
                });
    }

    private void showNoData() {
        // Shows either the list or the empty image, never both, depending on whether mPersonList
        // has rows.
        mBinding.lvListView.setVisibility(mPersonList.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.ivNoData.setVisibility(mPersonList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Request of GetPersonList: the department chosen (empty for the admin's own), a part of the
     * name, and the page.
     */
    public static class PersonListRequest extends BaseRequest {
        private String deptcode;
        private String userName;
        /**
         * getList copies the fragment's pageNum here before each request.
         */
        private int pageNum;
        private int pageSize;

        public String getDeptcode() {
            return deptcode;
        }

        public void setDeptcode(String deptcode) {
            this.deptcode = deptcode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
