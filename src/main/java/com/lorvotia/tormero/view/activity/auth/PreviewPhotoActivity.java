/*
 * Shows one image full screen in a zoomable PhotoView. previewPhoto starts the screen with the
 * image location in the PATH extra. initView loads that location with Glide, and tapping the image
 * closes the screen with a zoom-out animation.
 */
package com.lorvotia.tormero.view.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.base.BaseActivity;

public class PreviewPhotoActivity extends BaseActivity {
  /**
   * Both previewPhoto and initView use this extra key, so changing it here keeps the two sides in
   * step.
   */
  public static final String PATH = "img_uri";
  @BindView(R.id.imv)
  PhotoView imv;

  private String uri;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The title feature and fullscreen flags are set before super.onCreate, because window
    // features must be requested before any content is added.
    super.requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
  }

  @Override
  public int setContentView(Bundle savedInstanceState) {
    return R.layout.activity_preview;
  }

  @Override
  public void initView() {
    uri = getIntent().getStringExtra(PATH);
    // The string from the PATH extra is passed to Glide unchanged as the load source.
    Glide.with(context).load(uri).into(imv);
  }

  @OnClick(R.id.imv)
  void imgClick() {
    finish();
  }

  public static void previewPhoto(Context context, String uri){
    Intent intent = new Intent(context, PreviewPhotoActivity.class);
    intent.putExtra(PATH, uri);
    context.startActivity(intent);
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish, so the zoom-out exit animation replaces the default transition
    // whenever this finish runs.
    overridePendingTransition(R.anim.screen_no_anim_in, R.anim.screen_zoom_out);
  }
}
