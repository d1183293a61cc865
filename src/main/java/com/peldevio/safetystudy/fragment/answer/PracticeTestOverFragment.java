/*
 * Shows the screen before a practice or exam test, then starts the test. The int extra examType
 * picks the mode. With 2, the default, practice info loads through GetExamInfo() and the test
 * starts through getTopic. With any other value, project exam info loads, a role dialog and
 * updateRole may come first, and the test starts through GetQustion. Both loads end in fillData,
 * which fills the views and sets examType; onClick reads examType to block a start. Both start
 * paths replace the locally stored question tables with the fetched set, open
 * CommonFragmentActivity in test mode and finish the host activity.
 */
package com.peldevio.safetystudy.fragment.answer;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentPracticeTestOverBinding;
import com.peldevio.safetystudy.databinding.RoleChooseItemBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.request.BaseRequest;
import com.peldevio.safetystudy.model.request.GetCourseTopicRequest;
import com.peldevio.safetystudy.model.request.GetExamInfoRequest;
import com.peldevio.safetystudy.model.result.GetExamInfoResult;
import com.peldevio.safetystudy.model.result.GetExamTopicResult;
import com.peldevio.safetystudy.model.result.GetProjectExamInfoResult;
import com.peldevio.safetystudy.model.result.GetimitateResult;
import com.peldevio.safetystudy.model.result.InitTestRoleResult;
import com.peldevio.safetystudy.model.result.Option;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.peldevio.safetystudy.utils.Tools;
import com.litesuits.orm.db.DataBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * One fragment instance holds the mode, the role choices and the countdown state across the
 * network callbacks below.
 */
public class PracticeTestOverFragment extends ElectricBaseFragment{
	private FragmentPracticeTestOverBinding binding;
	/**
	 * Mode read from the intent: 2 means practice; 0 and 1 take the project-exam path, and only 0
	 * can show the role dialog.
	 */
	private int type;
	private Dialog mRoleDialog;
	private CommonDataBindingBaseAdapter mRoleAdapter;
	/**
	 * Positions of the ticked roles, in the order they were clicked. The list is a field, so ticks
	 * survive when the dialog is shown again.
	 */
	private ArrayList<Integer> mCheckIndexs = new ArrayList<>();
    /**
     * Set by fillData from the server. It stays 0 until a load succeeds, so before that onClick
     * never blocks a start.
     */
    private int examType;
	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
		binding=DataBindingUtil.inflate(inflater,R.layout.fragment_practice_test_over,null, false);
		return binding.getRoot();
	}

	@Override
	public void findViewById(View view) {
		// With no "examType" extra the fragment falls back to practice mode 2.
		type=mContext.getIntent().getIntExtra("examType",2);
		if(type!=2){
			binding.examtitle.setText("考试名称");
		}
		binding.btnStartTest.setOnClickListener(this);
        // The two overloads hit different endpoints and result types. The overload with no
        // argument is used only for practice mode.
        if(type==2){
            GetExamInfo();
        }else{
            GetExamInfo(type);
        }
	}

	/**
	 * 获取考试信息
     */
	private void GetExamInfo(final int type) {
		GetExamInfoRequest getExamInfoRequest = new GetExamInfoRequest();
		getExamInfoRequest.setProjectId(BaseInfo.getProject().getExamId());
		getExamInfoRequest.setExamType(type);
		BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
		showProgressDialog("请等待");
		// On success, the first entry of the data list is shown, or the role dialog is opened
		// first. On failure only the progress dialog is closed, so the screen stays empty.
		baseRequestClient.httpPostByJsonNewPlatform("ExamInfo", BaseInfo.getUserInfo(),getExamInfoRequest,
				GetProjectExamInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<GetProjectExamInfoResult>() {
					@Override
					public void callBack(GetProjectExamInfoResult result) {
						dismissProgressDialog();
						GetExamInfoResult data = null;
						try {
							// Any exception here, such as a null data object or an empty list,
							// leaves data null and takes the error branch below.
							data = result.getData().getDataList().get(0);
						} catch (Exception e) {
						}
						if (data != null) {
							// The role dialog appears only in mode 0 and only when the server's
							// role flag is 1; otherwise the info is shown at once.
							if(type==0 && result.getData().getRoleExit()==1){//角色对话框
								showRoleDialog(data, result.getData().getRoleList());
							}else {
								fillData(data);
							}
						} else {
							ToastUtils.showToast("服务器返回数据错误，请稍后再试");
							// The host activity is closed because the screen has nothing valid to
							// show.
							getActivity().finish();
						}
					}

					@Override
					public void loading(long total, long current) {

					}

					@Override
					public void failed(GetProjectExamInfoResult result) {
						dismissProgressDialog();
					}
				});
	}

	/**
	 * 显示角色选择框
     */
	private void showRoleDialog(final GetExamInfoResult data, ArrayList<String> roles) {
		// The dialog and its size are built once and reused. The adapter and the listeners are
		// rebound on every call so they capture the current data and roles.
		if (mRoleDialog == null) {
			mRoleDialog = new Dialog(mContext, R.style.Dialog);
			LinearLayout view = (LinearLayout) LinearLayout.inflate(getActivity(), R.layout.role_dialog, null);
			mRoleDialog.setContentView(view);
			// Back cannot close the dialog. The only ways out are a successful confirm through
			// updateRole or the negative button, which also ends the activity.
			mRoleDialog.setCancelable(false);
			DisplayMetrics dm = new DisplayMetrics();
			mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
			Window dialogWindow = mRoleDialog.getWindow();
			WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
			p.height = (int) (dm.heightPixels * 0.75); // 高度设置为屏幕的0.75
			p.width = (int) (dm.widthPixels * 0.8); // 宽度设置为屏幕的0.8
			dialogWindow.setAttributes(p);
		}
		ListView lvRoles = mRoleDialog.findViewById(R.id.lv_role);
		TextView tvPositive = mRoleDialog.findViewById(R.id.tv_positive);
		TextView tvNegative = mRoleDialog.findViewById(R.id.tv_negative);
		mRoleAdapter = new CommonDataBindingBaseAdapter<String, RoleChooseItemBinding>(R.layout.role_choose_item, getActivity(), roles) {
			@Override
			public void initContentView(RoleChooseItemBinding dataBinding, int position, String entity) {
				dataBinding.tvText.setText(entity);
				if(mCheckIndexs.contains(position))
				{
					dataBinding.ivCheck.setSelected(true);
				}else {
					dataBinding.ivCheck.setSelected(false);
				}
			}
		};
		lvRoles.setAdapter(mRoleAdapter);
		lvRoles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// Clicking a row toggles its position in mCheckIndexs and redraws the list so the
				// check marks follow.
				if(position>=0 && position < roles.size()) {
					if (mCheckIndexs.contains(position)) {
						// Removes the element equal to position. remove(int) would remove by index and
						// could throw or drop the wrong entry.
						mCheckIndexs.remove(Integer.valueOf(position));
					} else {
						mCheckIndexs.add(position);
					}
					mRoleAdapter.notifyDataSetChanged();
				}
			}
		});
		tvPositive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
					// With nothing ticked, confirm does nothing. Otherwise the role names are
					// joined in click order. For example, with roles A, B, C, clicking C then A
					// gives [2, 0], which builds "C,A," and then "C,A" after the trailing comma is
					// removed.
					if (mCheckIndexs.size()>0) {
						StringBuilder stringBuilder = new StringBuilder();
						for (int i : mCheckIndexs) {
							stringBuilder.append(roles.get(i)).append(",");
						}
						if(stringBuilder.lastIndexOf(",")>=0) {
							stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
						}
						updateRole(data,stringBuilder.toString());
					}
			}
		});
		tvNegative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mRoleDialog.dismiss();
				// Declining the role choice leaves the screen entirely.
				getActivity().finish();
			}
		});
		mRoleDialog.show();
	}

	/**
	 * 根据角色选择记录更新数据
     */
	private void updateRole(final GetExamInfoResult data, String roles){
		GetExamInfoRequest getExamInfoRequest = new GetExamInfoRequest();
		getExamInfoRequest.setProjectId(BaseInfo.getProject().getExamId());
		// Sends the chosen roles as the station name for the same exam and mode.
		getExamInfoRequest.setExamType(type);
		getExamInfoRequest.setStationName(roles);
		BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
		showProgressDialog("请等待");
		baseRequestClient.httpPostByJsonNewPlatform("UpdateRole", BaseInfo.getUserInfo(),getExamInfoRequest,
				InitTestRoleResult.class, new BaseRequestClient.RequestClientNewCallBack<InitTestRoleResult>() {
					@Override
					public void callBack(InitTestRoleResult result) {
						dismissProgressDialog();
						// The server's question count for the chosen roles replaces the one from
						// ExamInfo before the info is shown. The dialog closes only on success; on
						// failure it stays open for another try.
						data.setSum(result.getSum());
						fillData(data);
						mRoleDialog.dismiss();
					}

					@Override
					public void loading(long total, long current) {

					}

					@Override
					public void failed(InitTestRoleResult result) {
						dismissProgressDialog();
					}
				});
	}

	@Override
	public void onClick(View v) {
		if(R.id.btn_start_test==v.getId())
		{
			// Mode 1 is blocked when the server-reported examType is 1. Every other case goes on
			// to fetch questions for its mode.
			if(type==1&&examType==1)
			{
				ToastUtils.showToast("当前用户已经达到考试次数上限");
			}
			else{
			if(type!=2){
				GetQustion();
			}else{
			getTopic();
			}}
		}

	}
	/**
	 * 获取考试信息
	 */
	private void GetExamInfo() {
		BaseRequestClient baseRequestClient=new BaseRequestClient(mContext);
		showProgressDialog("请等待");
		// Practice info is shown as is. The first-entry unwrapping and the role check from the
		// other overload are not done here.
		baseRequestClient.httpPostByJsonNew("GetExamInfo",BaseInfo.getUserInfo(), new BaseRequest(), GetExamInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<GetExamInfoResult>() {
			@Override
			public void callBack(GetExamInfoResult result) {
				fillData(result);
				dismissProgressDialog();
			}

			@Override
			public void loading(long total, long current) {

			}

			@Override
			public void failed(GetExamInfoResult result) {
				dismissProgressDialog();
			}
		});
	}
	public void GetQustion()
	{
	GetCourseTopicRequest getCourseTopicRequest=new GetCourseTopicRequest();
	getCourseTopicRequest.setTopicType(7);
	getCourseTopicRequest.setProjectType(1);
		// Mode 0 sends save type 2, and any other mode sends 3.
		getCourseTopicRequest.setSaveType(type==0?2:3);
		getCourseTopicRequest.setProjectid(BaseInfo.getProject().getExamId());
	BaseRequestClient baseRequestClient=new BaseRequestClient(mContext);
	showProgressDialog("请等待");
		baseRequestClient.httpPostByJsonNewPlatform("GetProjectTopic",BaseInfo.getUserInfo(), getCourseTopicRequest, GetExamTopicResult.class, new BaseRequestClient.RequestClientNewCallBack<GetExamTopicResult>() {
		@Override
		public void callBack(final GetExamTopicResult result) {
			// A null or empty question list keeps the user on this screen.
			if (result.getData().getRows()==null ||result.getData().getRows().size()==0) {
				ToastUtils.showToast("暂无考试题目");
				dismissProgressDialog();
			} else{
				// Only mode 1 checks the exam window. The end time is the text after the separator
				// in the project's exam date. If parsing fails, the exception is swallowed and the
				// normal start below runs.
				if (type==1 && !TextUtils.isEmpty(BaseInfo.getProject().getExamDate())&&BaseInfo.getProject().getExamDate().contains("至"))
				{
					SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					try {
						long endtime = formatter.parse(BaseInfo.getProject().getExamDate().split("至")[1]).getTime();
						// Both values are in milliseconds. A gap of 60000 or less, one minute or
						// under, blocks entry.
						if ((endtime-result.getServerTime())<=60000)
						{
							ToastUtils.showToast("考试时间不足一分钟，无法进入考试");
							dismissProgressDialog();
							return;
						}
						else {
							// 剩余时间少于考试时长时，按剩余时间倒计时并询问是否开始
							if ((endtime-result.getServerTime())/1000<result.getData().getTime())
							{
								dismissProgressDialog();
								// For example, a gap of 1800000 ms gives curTime 1800 s. If the
								// exam time is 3600 s, the prompt reads 30 minutes, since 1800 /
								// 60 = 30.
								curTime =(int)( (endtime-result.getServerTime())/1000);
                                // Keeps decrementing curTime while the prompt is open, so time
                                // spent deciding is taken off the exam. A chain left from an
                                // earlier prompt is stopped first.
                                countDown.removeMessages(100);
                                countDown.sendEmptyMessageDelayed(100,1000);
								dismissProgressDialog();
								String msg = "考试剩余"+(curTime/60)+"分钟"+","+"是否开始考试";
								showDialog(msg, "取消", "开始", new DialogClick() {
                                    @Override
                                    public void click(int which) {
                                        if (which != 0) {
                                            // curTime may have counted below 60 while the prompt
                                            // was open, so it is checked again at the moment of
                                            // the click.
                                            if (curTime < 60) {
                                                ToastUtils.showToast("考试时间不足一分钟，无法进入考试");
                                                return ;
                                            }
                                            final DataBase dataBase = DatabaseUtils.getInstances(PracticeTestOverFragment.this.getContext()).getDataBase();
                                            // Old practice and exam rows are dropped so the test
                                            // screen reads only this new question set.
                                            dataBase.dropTable(new GetimitateResult());
                                            dataBase.dropTable(new Topic());
                                            dataBase.dropTable(new Option());
                                            // The stored exam time becomes the seconds left in the
                                            // window, not the full exam time.
                                            result.getData().setTime(curTime);
                                            dataBase.insert(result.getData());
                                            Intent intent = new Intent(PracticeTestOverFragment.this.application, CommonFragmentActivity.class);
                                            intent.putExtra("title", "倒计时");
                                            intent.putExtra("type", CommonFragmentActivityType.test.ordinal());
                                            // The mode is passed on as 2 for mode 0 and as 3
                                            // otherwise, matching the save type sent in the
                                            // request.
                                            if (type==0) intent.putExtra("examType", 2);
                                            else {
                                                intent.putExtra("examType", 3);
                                            }
                                            PracticeTestOverFragment.this.startActivity(intent);
                                            PracticeTestOverFragment.this.getActivity().finish();
                                            PracticeTestOverFragment.this.dismissProgressDialog();
                                        }
                                    }
                                });
								// Returns so the normal start below does not also run while the
								// prompt is open.
								return;
							}
						}
					} catch (ParseException e) {
					}
				}
				// The normal start, used when no window limit applies. It stores the data with its
				// own exam time and opens the test.
				final DataBase dataBase= DatabaseUtils.getInstances(PracticeTestOverFragment.this.getContext()).getDataBase();
				dataBase.dropTable(new GetimitateResult());
				dataBase.dropTable(new Topic());
				dataBase.dropTable(new Option());
				dataBase.insert(result.getData());
				Intent intent = new Intent(PracticeTestOverFragment.this.application,CommonFragmentActivity.class);
				intent.putExtra("title", "倒计时");
				intent.putExtra("type", CommonFragmentActivityType.test.ordinal());
                if (type==0) intent.putExtra("examType", 2);
                else {
                    intent.putExtra("examType", 3);
                }
				PracticeTestOverFragment.this.startActivity(intent);
				PracticeTestOverFragment.this.getActivity().finish();
				dismissProgressDialog();
				}
		}

		@Override
		public void loading(long total, long current) {

		}

		@Override
		public void failed(GetExamTopicResult result) {
			dismissProgressDialog();
		}
	});
	}

	/**
	 * Seconds left in the exam window. It is set in GetQustion and decremented by countDown.
	 */
	private int curTime;
	/**
	 * Ticks once per second and stops when curTime reaches 0 or the screen is destroyed. The
	 * message code 100 is not checked.
	 */
	private Handler countDown = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Each tick takes one second off and schedules the next tick only while time remains,
			// so the chain ends by itself at 0.
			curTime--;
			if (curTime> 0) {
				countDown.sendEmptyMessageDelayed(100, 1000);
			} else {
				if (getActivity() == null) {
					return;
				}
			}
		};

	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes any pending tick so the handler does not run after the fragment is gone.
		countDown.removeCallbacksAndMessages(null);
	}
	/**
	 * 获取考试试题
	 */
	private void getTopic() {
		showProgressDialog("获取考试试题...");
		BaseRequestClient baseRequestClient=new BaseRequestClient(mContext);
		// Practice questions need no request fields beyond the user info.
		baseRequestClient.httpPostByJsonNew("Getimitate",BaseInfo.getUserInfo(), new BaseRequest(), GetimitateResult.class, new BaseRequestClient.RequestClientNewCallBack<GetimitateResult>() {
			@Override
			public void callBack( GetimitateResult result) {
				if (result.getRows()==null || result.getRows().size() == 0) {
					ToastUtils.showToast("暂无考试题目");
					dismissProgressDialog();
				} else {
								// Same table reset as the exam path, but the intent carries no
								// examType extra.
								final DataBase dataBase= DatabaseUtils.getInstances(PracticeTestOverFragment.this.getContext()).getDataBase();
								dataBase.dropTable(new GetimitateResult());
								dataBase.dropTable(new Topic());
								dataBase.dropTable(new Option());
								dataBase.insert(result);
								Intent intent = new Intent(PracticeTestOverFragment.this.application,CommonFragmentActivity.class);
								intent.putExtra("title", "倒计时");
								intent.putExtra("type", CommonFragmentActivityType.test.ordinal());
								PracticeTestOverFragment.this.startActivity(intent);
								PracticeTestOverFragment.this.getActivity().finish();
								dismissProgressDialog();
				}
			}
			@Override
			public void loading(long total, long current) {

			}

			@Override
			public void failed(GetimitateResult getimitateResult) {
				dismissProgressDialog();
			}
		});
	}

	private void  fillData(GetExamInfoResult result){
        examType=result.getExamType();
		// A null or empty score shows as 0.
		if (TextUtils.isEmpty(result.getPoint()) ||result.getPoint()==null )
		{ binding.tvLastTestScore.setText("0分");}
		else{
			if(type!=2){
				// In exam modes, scores of 100 or more show as exactly 100, and lower scores go
				// through Tools.Removezero. Practice scores are shown unchanged.
				if (Float.parseFloat(result.getPoint())>=100)
				{
					binding.tvLastTestScore.setText("100"+"分");
				}else{
					binding.tvLastTestScore.setText(Tools.Removezero(result.getPoint()+"")+"分");
				}

			}else{
			binding.tvLastTestScore.setText(result.getPoint()+"分");
			}}
		// The time is treated as seconds. For example, 125 shows as "2分5秒".
		binding.tvLastTestTime.setText(result.getTime()/60+"分"+result.getTime()%60+"秒");
		// Exam modes show the project name and the examinee name from the result. Practice shows
		// the train type and the logged-in user. Either name is stored in BaseInfo for later
		// screens.
		if(type!=2) {
			binding.tvTestType.setText(BaseInfo.getProject().getProname());
			binding.tvName.setText(result.getExamPername());
			BaseInfo.setExamUsername(result.getExamPername());
		}else{
			binding.tvTestType.setText(result.getTrainType());
			binding.tvName.setText(BaseInfo.getUserInfo().getUsername());
			BaseInfo.setExamUsername(BaseInfo.getUserInfo().getUsername());
		}
		if(type==1)
		{
			binding.btnStartTest.setText("全真考试");
		}
		binding.tvTestTime.setText(result.getExamTime());
		binding.tvTestPassScore.setText(result.getPassline());
		binding.tvTestQuestionNum.setText(result.getSum());
		// The end time is shown only when the exam date has the separator. The text after it is
		// trimmed.
		if (!TextUtils.isEmpty(BaseInfo.getProject().getExamDate())&&BaseInfo.getProject().getExamDate().contains("至"))
		binding.tvEndtime.setText(BaseInfo.getProject().getExamDate().split("至")[1].trim());
	}

}
