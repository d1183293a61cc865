package com.peldevio.safetystudy.activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseActivity;
import com.peldevio.safetystudy.databinding.ActivityVideoPlayerBinding;
import com.peldevio.safetystudy.fragment.vedio.VideoTabFragment;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.interfaces.VideoPlayActivityImpl;
import com.peldevio.safetystudy.model.entity.VideoCourse;
import com.peldevio.safetystudy.model.entity.VideoInfo;
import com.peldevio.safetystudy.model.request.WatchTimeRequest;
import com.peldevio.safetystudy.model.result.CourseDetailResult;
import com.peldevio.safetystudy.utils.DatabaseUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.UUID;

/**
 * Plays a course: loads the course ("GetCourseDetail" with the projectId and courseId extras),
 * shows its tabs (videos, documents, info) under the player, and counts the seconds the user
 * watches videos and reads documents. The time is stored as WatchTimeRequest rows on every pause
 * and uploaded by ElectricApplication.sendHistory when the player is left.
 */
public class AdvancedPlayActivity extends ElectricBaseActivity implements VideoPlayActivityImpl {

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
    }

    @Override
    protected void findViewById() {
        binding.lyBottomPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                if (mp != null) {
                    binding.vvVideo.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
                }
                showProgress();
            }
        });
        binding.vvVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopClock();
                binding.ivBottomPlay.setImageResource(R.drawable.video_line_unplay);
                showProgress();
            }
        });
        binding.ivBottomPlay.setImageResource(R.drawable.video_line_unplay);
    }

    @Override
    protected void init() {
        projectId = getIntent().getStringExtra("projectId");
        courseId = getIntent().getStringExtra("courseId");
        EventBus.getDefault().register(this);
        getCourseDetail();
    }

    private void getCourseDetail() {
        binding.llPb.setVisibility(View.VISIBLE);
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
                        getSupportFragmentManager().beginTransaction().replace(R.id.fm, VideoTabFragment.newInstance(mVideoCourse)).commitAllowingStateLoss();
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
        stopClock();
        mVideoInfo = videoInfo;
        binding.tvTitle.setText(videoInfo.getVideoName());
        binding.vvVideo.setVideoURI(Uri.parse(videoInfo.getLinks().get(0).getUrl()));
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
        if (mVideoInfo == null) {
            return;
        }
        binding.ivPhoto.setVisibility(View.GONE);
        binding.vvVideo.start();
        binding.ivBottomPlay.setImageResource(R.drawable.video_line_play);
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
        handler.removeMessages(MSG_PROGRESS);
        if (mPlayStart >= 0) {
            mWatchSeconds += (int) ((SystemClock.elapsedRealtime() - mPlayStart) / 1000);
            mPlayStart = -1;
        }
    }

    private void showProgress() {
        int duration = Math.max(binding.vvVideo.getDuration(), 0);
        int position = binding.vvVideo.getCurrentPosition();
        binding.sbPlay.setMax(duration);
        binding.sbPlay.setProgress(position);
        binding.tvCurrentTime.setText(formatTime(position));
        binding.tvTotalTime.setText(formatTime(duration));
    }

    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        ViewGroup.LayoutParams params = binding.lyVideo.getLayoutParams();
        if (fullScreen) {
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
        if (fileTime.containsKey("fileTime")) {
            mFileSeconds = fileTime.get("fileTime");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWatchSeconds += mFileSeconds;
        mFileSeconds = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.vvVideo.isPlaying()) {
            pausePlay();
        }
        saveWatchTime();
        if (isFinishing()) {
            application.sendHistory(this);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(MSG_PROGRESS);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void saveWatchTime() {
        if (mWatchSeconds > 0 && BaseInfo.getUserInfo() != null) {
            WatchTimeRequest request = new WatchTimeRequest();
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
