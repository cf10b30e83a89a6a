/*
 * Shows a card that plays one web video inline, with a cover image and a tap-to-play overlay, and
 * can move playback into a fullscreen dialog. bind checks the URLs and the host activity, stores
 * the video URL and shows the card; clear hides and resets it. Tapping the overlay runs
 * startVideo, which arms a 30-second timeout and loads the URI; the prepared listener starts
 * playback only while active is true, and showError and stopVideo return to the overlay.
 * openFullscreen pauses inline playback, marks it inactive and plays the same URL in a dialog from
 * the captured position. Dismissing that dialog calls resumeInline, which reloads the inline
 * player and seeks through inlineSeekPosition.
 */
package com.prinevia.dept.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prinevia.dept.R;

public class HomeVideoView extends LinearLayout {

    private final VideoView player;
    private final ImageView cover;
    private final TextView play;
    private final ProgressBar loading;
    private final ImageButton fullscreen;
    private final MediaController controls;
    private final RequestManager coverRequests;
    private final FrameLayout frame;
    /**
     * Posted when loading starts and removed once prepared or stopped; showError returns at once
     * unless active, so a stale run after a stop does nothing.
     */
    private final Runnable timeout = this::showError;
    private String videoUrl;
    /**
     * True from startVideo or resumeInline until stopVideo or openFullscreen; it gates both the
     * inline prepared listener and showError.
     */
    private boolean active;
    /**
     * Milliseconds to seek to on the next inline prepare, set only by resumeInline and reset to
     * zero once used.
     */
    private int inlineSeekPosition;
    /**
     * Non-null only while fullscreen is showing; openFullscreen refuses to open a second dialog
     * while it is set.
     */
    private Dialog fullscreenDialog;

    public HomeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverRequests = Glide.with(context);
        setOrientation(VERTICAL);
        // Stays hidden until bind accepts a URL.
        setVisibility(GONE);

        frame = new FrameLayout(context);
        frame.setBackgroundColor(0xFFE2E9F5);
        GradientDrawable frameBackground = new GradientDrawable();
        frameBackground.setColor(0xFFE2E9F5);
        frameBackground.setCornerRadius(dp(12));
        frame.setBackground(frameBackground);
        // Clipping to the rounded background outline gives the player and cover the same 12dp
        // corners.
        frame.setClipToOutline(true);
        // 190dp is only the first height; the layout listener below replaces it with a 16:9
        // height.
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, dp(190)));

        player = new VideoView(context);
        frame.addView(player, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));

        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Children added later draw on top, so the cover hides the player, and the overlay,
        // spinner and button sit above both.
        frame.addView(cover, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        play = new TextView(context);
        play.setTextColor(0xFFFFFFFF);
        play.setTextSize(16);
        play.setGravity(Gravity.CENTER);
        play.setBackgroundColor(0x66000000);
        play.setText("▶ 点击播放");
        play.setContentDescription("播放首页视频");
        frame.addView(play, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        loading = new ProgressBar(context);
        frame.addView(loading, new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.CENTER));
        loading.setVisibility(GONE);

        fullscreen = actionButton(R.drawable.ic_video_fullscreen, "全屏播放");
        FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(dp(44), dp(44),
                Gravity.END | Gravity.BOTTOM);
        fullscreenParams.setMargins(0, 0, dp(8), dp(8));
        frame.addView(fullscreen, fullscreenParams);
        fullscreen.setVisibility(GONE);
        fullscreen.setOnClickListener(view -> openFullscreen());

        controls = new MediaController(context);
        controls.setAnchorView(frame);
        player.setMediaController(controls);
        play.setOnClickListener(view -> startVideo());
        player.setOnPreparedListener(mediaPlayer -> {
            // A prepare can arrive after stopVideo or openFullscreen cleared active; stopping here
            // keeps the hidden player from starting.
            if (!active) {
                player.stopPlayback();
                return;
            }
            removeCallbacks(timeout);
            loading.setVisibility(GONE);
            cover.setVisibility(GONE);
            // Only a resume from fullscreen sets a position; zero plays from the start.
            if (inlineSeekPosition > 0) {
                player.seekTo(inlineSeekPosition);
            }
            inlineSeekPosition = 0;
            player.start();
            controls.show(3_000);
        });
        player.setOnCompletionListener(mediaPlayer -> stopVideo());
        player.setOnErrorListener((mediaPlayer, what, extra) -> {
            showError();
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            return true;
        });
        // Keep the frame at a 16:9 aspect ratio of its width.
        frame.addOnLayoutChangeListener((view, left, top, right, bottom,
                                         oldLeft, oldTop, oldRight, oldBottom) -> {
            // A 1080px width gives 1080 * 9 / 16 = 607.5, rounded to 608; the inequality check
            // stops requestLayout from looping once the height matches.
            int height = Math.round((right - left) * 9f / 16f);
            if (height > 0 && frame.getLayoutParams().height != height) {
                frame.getLayoutParams().height = height;
                frame.requestLayout();
            }
        });
    }

    public void bind(boolean enabled, String url, String coverUrl) {
        // Clearing first means a rejected rebind leaves the card hidden with no old URL or cover.
        clear();
        if (!enabled || !validWebUrl(url) || isHostUnavailable()) {
            return;
        }
        videoUrl = url.trim();
        setVisibility(VISIBLE);
        fullscreen.setVisibility(VISIBLE);
        if (validWebUrl(coverUrl)) {
            // Both caches are skipped, so every bind fetches the cover again; an invalid cover URL
            // just leaves the cover empty.
            coverRequests.load(coverUrl.trim())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(cover);
        }
    }

    public void clear() {
        videoUrl = null;
        stopVideo();
        inlineSeekPosition = 0;
        setVisibility(GONE);
        fullscreen.setVisibility(GONE);
        coverRequests.clear(cover);
        cover.setImageDrawable(null);
    }

    /**
     * Walks the ContextWrapper chain to the first Activity; with no Activity in the chain it
     * reports the host as available.
     */
    private boolean isHostUnavailable() {
        Context current = getContext();
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                Activity activity = (Activity) current;
                return activity.isFinishing() || activity.isDestroyed();
            }
            Context next = ((ContextWrapper) current).getBaseContext();
            // A wrapper whose base context is itself would loop forever.
            if (next == current) return false;
            current = next;
        }
        return false;
    }

    private boolean validWebUrl(String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url.trim());
        return ("https".equalsIgnoreCase(uri.getScheme())
                || "http".equalsIgnoreCase(uri.getScheme()))
                && uri.getHost() != null && !uri.getHost().isEmpty();
    }

    private void startVideo() {
        // isShown needs this view and every ancestor to be visible and attached to a window.
        if (videoUrl == null || !isShown()) {
            return;
        }
        active = true;
        play.setVisibility(GONE);
        loading.setVisibility(VISIBLE);
        removeCallbacks(timeout);
        postDelayed(timeout, 30_000);
        try {
            player.setVideoURI(Uri.parse(videoUrl));
        } catch (RuntimeException ignored) {
            showError();
        }
    }

    private void showError() {
        if (!active) {
            return;
        }
        stopVideo();
        // Overrides the default label stopVideo just set; the overlay stays clickable, so a tap
        // retries through startVideo.
        play.setText("加载失败，点击重试");
    }

    public void stopVideo() {
        // Closing with false removes the dismiss listener first, so stopping never triggers
        // resumeInline.
        closeFullscreen(false);
        active = false;
        removeCallbacks(timeout);
        controls.hide();
        player.stopPlayback();
        cover.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
        play.setText("▶ 点击播放");
        play.setVisibility(VISIBLE);
    }

    private ImageButton actionButton(int iconRes, String description) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(iconRes);
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setPadding(dp(10), dp(10), dp(10), dp(10));
        button.setContentDescription(description);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(6));
        button.setBackground(background);
        return button;
    }

    private void openFullscreen() {
        if (videoUrl == null || fullscreenDialog != null) return;
        // The position is taken only while inline playback is active; e.g. playing at 42,000 ms
        // makes fullscreen seek to 42,000, otherwise it starts at 0.
        int playbackPosition = active ? player.getCurrentPosition() : 0;
        // Inactive until fullscreen closes, so a late inline prepare stops the player instead of
        // starting it behind the dialog.
        active = false;
        removeCallbacks(timeout);
        controls.hide();
        // Pause rather than stopPlayback, because resumeInline later reloads the URI itself.
        player.pause();

        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(0xFF000000);
        VideoView videoView = new VideoView(getContext());
        root.addView(videoView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
        ProgressBar fullscreenLoading = new ProgressBar(getContext());
        root.addView(fullscreenLoading, new FrameLayout.LayoutParams(dp(44), dp(44),
                Gravity.CENTER));
        ImageButton exit = actionButton(R.drawable.ic_video_exit_fullscreen, "退出全屏");
        FrameLayout.LayoutParams exitParams = new FrameLayout.LayoutParams(dp(48), dp(48),
                Gravity.END | Gravity.BOTTOM);
        exitParams.setMargins(0, 0, dp(16), dp(16));
        root.addView(exit, exitParams);
        MediaController fullscreenControls = new MediaController(getContext());
        fullscreenControls.setAnchorView(root);
        videoView.setMediaController(fullscreenControls);
        dialog.setContentView(root);
        // Window flags are applied once the dialog is showing and its window exists.
        dialog.setOnShowListener(hostedDialog -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                window.setNavigationBarColor(0xFF000000);
                //noinspection deprecation
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        });
        videoView.setOnPreparedListener(mediaPlayer -> {
            fullscreenLoading.setVisibility(GONE);
            if (playbackPosition > 0) videoView.seekTo(playbackPosition);
            videoView.start();
            fullscreenControls.show(3_000);
        });
        // Dismissing here runs the dismiss listener, just like the exit button.
        videoView.setOnCompletionListener(mediaPlayer -> dialog.dismiss());
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            fullscreenLoading.setVisibility(GONE);
            // Returning false leaves the error to VideoView's default handling; only the spinner
            // is hidden here.
            return false;
        });
        exit.setOnClickListener(view -> dialog.dismiss());
        dialog.setOnDismissListener(dismissedDialog -> {
            // Read before stopPlayback releases the player and the position is lost.
            int position = videoView.getCurrentPosition();
            videoView.stopPlayback();
            fullscreenDialog = null;
            // Inline playback resumes only if the card is still bound and visible on screen.
            if (videoUrl != null && isShown()) {
                resumeInline(position);
            }
        });
        // Stored before show so a second tap while the dialog is opening is refused.
        fullscreenDialog = dialog;
        dialog.show();
        videoView.setVideoURI(Uri.parse(videoUrl));
    }

    private void resumeInline(int playbackPosition) {
        active = true;
        // Negative positions clamp to 0, which the prepared listener treats as no seek.
        inlineSeekPosition = Math.max(playbackPosition, 0);
        play.setVisibility(GONE);
        loading.setVisibility(VISIBLE);
        removeCallbacks(timeout);
        postDelayed(timeout, 30_000);
        player.setVideoURI(Uri.parse(videoUrl));
    }

    /**
     * The only caller, stopVideo, passes false; true would let the dismiss listener resume inline
     * playback.
     */
    private void closeFullscreen(boolean keepDismissListener) {
        Dialog dialog = fullscreenDialog;
        if (dialog == null) return;
        // Cleared before dismiss so fullscreenDialog reads null even while the dismiss callbacks
        // run.
        fullscreenDialog = null;
        if (!keepDismissListener) dialog.setOnDismissListener(null);
        dialog.dismiss();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops playback, cancels the timeout and closes any fullscreen dialog.
        stopVideo();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Converts dp to pixels; at density 2.75, 12dp becomes round(33.0) = 33px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
