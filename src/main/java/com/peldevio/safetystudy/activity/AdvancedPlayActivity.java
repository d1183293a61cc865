/*
 * Two clocks feed one counter. Video time starts in playSelectLink, which sets mPlayStart, and is
 * banked in stopClock, which pause, completion and switching videos all call. Document time
 * arrives over EventBus into mFileSeconds and is added on onResume. onPause turns the counter into
 * a stored row through saveWatchTime. The course reply builds the tab fragment and loads the first
 * video without starting it, and a self-reposting handler message keeps the seek bar and time
 * labels in step while a video plays.
 */
package com.peldevio.safetystudy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.litesuits.orm.db.DataBase;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseActivity;
import com.peldevio.safetystudy.databinding.ActivityVideoPlayerBinding;
import com.peldevio.safetystudy.databinding.VideoScaleItemBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.fragment.vedio.VideoTabFragment;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.http.HttpGetTopics;
import com.peldevio.safetystudy.interfaces.VideoPlayActivityImpl;
import com.peldevio.safetystudy.model.entity.VideoCourse;
import com.peldevio.safetystudy.model.entity.VideoInfo;
import com.peldevio.safetystudy.model.request.CourseInfo;
import com.peldevio.safetystudy.model.request.WatchTimeRequest;
import com.peldevio.safetystudy.model.result.CourseDetailResult;
import com.peldevio.safetystudy.model.result.GetimitateResult;
import com.peldevio.safetystudy.model.result.Option;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Plays a course: loads the course ("GetCourseDetail" with the projectId and courseId extras),
 * shows its tabs (videos, documents, info) under the player, and counts the seconds the user
 * watches videos and reads documents. The time is stored as WatchTimeRequest rows on every pause
 * and uploaded by ElectricApplication.sendHistory when the player is left.
 */
public class AdvancedPlayActivity extends ElectricBaseActivity implements VideoPlayActivityImpl {

    /**
     * The handler receives only this message. Calling removeMessages before each post keeps at
     * most one tick pending.
     */
    private static final int MSG_PROGRESS = 100;

    private ActivityVideoPlayerBinding binding;
    private String projectId;
    private String courseId;
    private VideoCourse mVideoCourse;
    private VideoInfo mVideoInfo;
    /**
     * Seconds studied since the last stored row.
     */
    private int mWatchSeconds;
    /**
     * elapsedRealtime when the current play started, -1 while not playing.
     */
    private long mPlayStart = -1;
    /**
     * Reading time of the document last opened, posted by FileWebViewFragment.
     */
    private int mFileSeconds;
    private int mVideoHeight;
    private boolean isFullScreen;
    /**
     * The ratio picked under 比例; null while each video keeps its own size.
     */
    private String videoScale;

    /**
     * Each tick refreshes the bar and reposts itself only while the video is playing, so the chain
     * stops on its own after a pause or the end. playSelectLink starts it again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showProgress();
            if (binding.vvVideo.isPlaying()) {
                handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
            }
        }
    };

    @Override
    protected void setContentView() {
        // BaseActivity calls setContentView before findViewById, so binding is set before the
        // listeners below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
    }

    @Override
    protected void findViewById() {
        binding.lyBottomPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle asks the view whether it is playing rather than keeping a flag, so it
                // stays right after completion, which stops playback by itself.
                if (binding.vvVideo.isPlaying()) {
                    pausePlay();
                } else {
                    playSelectLink();
                }
            }
        });
        binding.lyFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFullScreen(!isFullScreen);
            }
        });
        binding.lyTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.sbPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the user drags, only the label follows. The video seeks once, on release
                // in onStopTrackingTouch. Progress is in milliseconds, because showProgress sets
                // the bar's max to the duration.
                if (fromUser) {
                    binding.tvCurrentTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.vvVideo.seekTo(seekBar.getProgress());
            }
        });
        binding.vvVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                binding.llPb.setVisibility(View.GONE);
                // A picked ratio wins over the video's own size. For example, after picking 4:3
                // every later video that gets ready is sized 4:3, not its native width and height.
                if (videoScale != null) {
                    setVideoScale(videoScale);
                } else if (mp != null) {
                    binding.vvVideo.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
                }
                showProgress();
            }
        });
        binding.vvVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion closes the clock just as a pause does, so the time played up to the
                // end is counted.
                stopClock();
                binding.ivBottomPlay.setImageResource(R.drawable.video_line_unplay);
                showProgress();
            }
        });
        binding.lyVideoScale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showScaleDialog();
            }
        });
        binding.dati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerCourse();
            }
        });
        binding.ivBottomPlay.setImageResource(R.drawable.video_line_unplay);
    }

    /**
     * 比例: offers the display ratios; the one picked resizes the video view, now and for each
     * video that gets ready after it.
     */
    private void showScaleDialog() {
        // 铺满 has no colon, so setVideoScale sends it down the 0, 0 branch.
        final List<String> scales = Arrays.asList("16:9", "4:3", "铺满");
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        ListView lv = new ListView(this);
        lv.setAdapter(new CommonDataBindingBaseAdapter<String, VideoScaleItemBinding>(R.layout.video_scale_item, this, scales) {
            @Override
            public void initContentView(VideoScaleItemBinding dataBinding, int position, String scale) {
                dataBinding.tvScale.setText(scale);
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                videoScale = scales.get(position);
                setVideoScale(videoScale);
                binding.tvVideoScale.setText(videoScale);
                dialog.dismiss();
            }
        });
        dialog.setContentView(lv);
        dialog.show();
    }

    /**
     * Resizes the video view to the ratio given (铺满 fills it).
     */
    private void setVideoScale(String scale) {
        // For example, "16:9" splits into {"16", "9"} and gives setVideoSize(16, 9), while "铺满"
        // splits into one part and gives setVideoSize(0, 0). requestLayout makes the view measure
        // again with the new size.
        String[] ratio = scale.split(":");
        if (ratio.length == 2) {
            binding.vvVideo.setVideoSize(Integer.parseInt(ratio[0]), Integer.parseInt(ratio[1]));
        } else {
            binding.vvVideo.setVideoSize(0, 0);
        }
        binding.vvVideo.requestLayout();
    }

    /**
     * 答题: makes the course being played the user's current course (its CourseInfo row) and
     * opens the practice of its questions.
     */
    private void answerCourse() {
        // The row ties the logged-in phone to this course and becomes the current course in
        // BaseInfo.
        CourseInfo courseInfo = new CourseInfo();
        courseInfo.setUserPhone(BaseInfo.getUserInfo().getUserPhone());
        courseInfo.setCourseId(courseId);
        DataBase dataBase = DatabaseUtils.getInstances(this).getDataBase();
        dataBase.save(courseInfo);
        BaseInfo.setCourseInfo(courseInfo);
        // The stored results, topics and options are dropped before the questions of page 1 are
        // fetched.
        dataBase.dropTable(new GetimitateResult());
        dataBase.dropTable(new Topic());
        dataBase.dropTable(new Option());
        showProgressDialog("请等待");
        new HttpGetTopics(application).GetQustion(1, this, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean result, int pageNum, int total) {
                dismissProgressDialog();
                // On failure only the wait dialog closes. On success the practice screen opens
                // with the total the request returned.
                if (result) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "答题");
                    intent.putExtra("total", total);
                    intent.putExtra("topicType", 1);
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                }
            }
        }, 1);
    }

    @Override
    protected void init() {
        // The ids must be read before getCourseDetail puts them in the request.
        projectId = getIntent().getStringExtra("projectId");
        courseId = getIntent().getStringExtra("courseId");
        // Pairs with the unregister in onDestroy. EventBus delivers to onEventMainThread on the
        // main thread, so it can touch fields the UI uses.
        EventBus.getDefault().register(this);
        getCourseDetail();
    }

    private void getCourseDetail() {
        binding.llPb.setVisibility(View.VISIBLE);
        // Only the two ids are set here; the same type later carries the stored time rows.
        WatchTimeRequest request = new WatchTimeRequest();
        request.setCourseId(courseId);
        request.setProjectId(projectId);
        BaseRequestClient client = new BaseRequestClient(this);
        client.httpPostByJsonNewPlatform("GetCourseDetail", BaseInfo.getUserInfo(), request, CourseDetailResult.class,
                new BaseRequestClient.RequestClientNewCallBack<CourseDetailResult>() {
                    @Override
                    public void callBack(CourseDetailResult result) {
                        binding.llPb.setVisibility(View.GONE);
                        mVideoCourse = result.getData();
                        binding.tvTitle.setText(mVideoCourse.getCourseName());
                        binding.ivPhoto.setVisibility(View.VISIBLE);
                        BaseInfo.setImageByUrl(binding.ivPhoto, mVideoCourse.getCouresePhotourl(), R.mipmap.testvedio);
                        // commitAllowingStateLoss keeps a reply that arrives after the state was
                        // saved from throwing.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fm, VideoTabFragment.newInstance(mVideoCourse)).commitAllowingStateLoss();
                        // The first video is prepared but not started (false), and the cover photo
                        // stays up until play is pressed.
                        if (mVideoCourse.getVideoInfo() != null && mVideoCourse.getVideoInfo().size() > 0) {
                            setVideoLink(mVideoCourse.getVideoInfo().get(0), false);
                        }
                    }

                    @Override
                    public void failed(CourseDetailResult result) {
                        binding.llPb.setVisibility(View.GONE);
                    }

                    @Override
                    public void loading(long count, long current) {
                    }
                });
    }

    /**
     * Makes the video the current one; isOnlyPlayLink true also starts it.
     */
    @Override
    public void setVideoLink(VideoInfo videoInfo, boolean isOnlyPlayLink) {
        // The time of the previous video is banked before mVideoInfo changes.
        stopClock();
        mVideoInfo = videoInfo;
        binding.tvTitle.setText(videoInfo.getVideoName());
        binding.vvVideo.setVideoURI(Uri.parse(videoInfo.getLinks().get(0).getUrl()));
        // The bar and labels go back to zero until the new video is prepared and onPrepared
        // refreshes them.
        binding.sbPlay.setProgress(0);
        binding.tvCurrentTime.setText(formatTime(0));
        binding.ivBottomPlay.setImageResource(R.drawable.video_line_unplay);
        if (isOnlyPlayLink) {
            playSelectLink();
        }
    }

    /**
     * Starts (or resumes) the current video.
     */
    @Override
    public void playSelectLink() {
        // Until the course reply has loaded a video, the play button does nothing.
        if (mVideoInfo == null) {
            return;
        }
        binding.ivPhoto.setVisibility(View.GONE);
        binding.vvVideo.start();
        binding.ivBottomPlay.setImageResource(R.drawable.video_line_play);
        // An existing start time is kept, so starting again without a stop in between does not
        // reset the clock. Only stopClock sets it back to -1.
        if (mPlayStart < 0) {
            mPlayStart = SystemClock.elapsedRealtime();
        }
        handler.removeMessages(MSG_PROGRESS);
        handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
    }

    private void pausePlay() {
        binding.vvVideo.pause();
        binding.ivBottomPlay.setImageResource(R.drawable.video_line_unplay);
        stopClock();
    }

    /**
     * Adds the seconds of the play that is ending to mWatchSeconds.
     */
    private void stopClock() {
        // For example, a play started at elapsedRealtime 10000 and stopped at 75500 adds 65500 /
        // 1000 = 65 seconds. The 500 ms left over is dropped, and each play is cut down to whole
        // seconds on its own.
        handler.removeMessages(MSG_PROGRESS);
        if (mPlayStart >= 0) {
            mWatchSeconds += (int) ((SystemClock.elapsedRealtime() - mPlayStart) / 1000);
            mPlayStart = -1;
        }
    }

    private void showProgress() {
        // getDuration can be -1 before the video is prepared, so it is clamped to 0 and gives an
        // empty bar and 00:00.
        int duration = Math.max(binding.vvVideo.getDuration(), 0);
        int position = binding.vvVideo.getCurrentPosition();
        binding.sbPlay.setMax(duration);
        binding.sbPlay.setProgress(position);
        binding.tvCurrentTime.setText(formatTime(position));
        binding.tvTotalTime.setText(formatTime(duration));
    }

    private static String formatTime(int millis) {
        // For example, 125000 ms is 125 s, which shows as "02:05". Minutes are not wrapped into
        // hours, so 3720000 ms shows as "62:00".
        int seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        ViewGroup.LayoutParams params = binding.lyVideo.getLayoutParams();
        if (fullScreen) {
            // The portrait height is saved on the way in and restored on the way out. The tab area
            // is hidden so the video can fill the screen.
            mVideoHeight = params.height;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.fm.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            params.height = mVideoHeight;
            binding.fm.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding.lyVideo.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only leaves full screen; a second back leaves the activity.
        if (isFullScreen) {
            setFullScreen(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * FileWebViewFragment posts its reading time under "fileTime" when it pauses.
     */
    public void onEventMainThread(HashMap<String, Integer> fileTime) {
        // Maps without the key are ignored. A new value replaces the old one instead of adding to
        // it.
        if (fileTime.containsKey("fileTime")) {
            mFileSeconds = fileTime.get("fileTime");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mFileSeconds is zeroed after it is added, so each posted reading time is counted once.
        mWatchSeconds += mFileSeconds;
        mFileSeconds = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The running play is banked before saving, so its seconds go into this row.
        if (binding.vvVideo.isPlaying()) {
            pausePlay();
        }
        saveWatchTime();
        // Rows are uploaded only when the activity is really closing, not when it just goes to the
        // background.
        if (isFinishing()) {
            application.sendHistory(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the tick chain so no pending message touches the views after destroy.
        handler.removeMessages(MSG_PROGRESS);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void saveWatchTime() {
        // Nothing is stored for zero seconds. Without a logged-in user the seconds are kept for a
        // later pause.
        if (mWatchSeconds > 0 && BaseInfo.getUserInfo() != null) {
            WatchTimeRequest request = new WatchTimeRequest();
            // A random id makes each save a new row. Resetting the counter makes the next row hold
            // only time studied after this one.
            request.setId(UUID.randomUUID().toString());
            request.setUserId(BaseInfo.getUserInfo().getUserPhone());
            request.setCourseId(courseId);
            request.setProjectId(projectId);
            request.setTime(mWatchSeconds);
            DatabaseUtils.getInstances(this).getDataBase().save(request);
            mWatchSeconds = 0;
        }
    }
}
