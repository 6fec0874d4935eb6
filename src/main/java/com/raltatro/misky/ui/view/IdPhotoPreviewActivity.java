/*
 * Shows the chosen photo at the target ID-photo aspect ratio, lets the user swap its background
 * colour through a server call, and saves the result to the gallery. initEventAndData reads the
 * path, rotation flag and target size from the intent. It sizes the photo containers to scaleWidth
 * by 1000 and loads the image through Glide, and each finished load is saved to a file and shown
 * by loadImage, which also closes the loading dialog. A colour tap posts the file at imgPath with
 * the size and colour, and a reply with code 0 is shown the same way. The save button snapshots
 * the container, scales it to the exact target pixels and writes it to the gallery once storage
 * permission is granted.
 */
package com.raltatro.misky.ui.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.common.dialog.MyDialog;
import com.common.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.ColorAdapter;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.util.BitmapUtils;
import com.raltatro.misky.util.DownloadService;
import com.raltatro.misky.util.PermissionInterceptor;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.limuyang2.customldialog.MaterialMsgDialog;

public class IdPhotoPreviewActivity extends BaseActivity {
    /**
     * Sent to DownloadService as the url extra when the user picks save in the payment prompt.
     */
    protected String imgUrl;
    /**
     * Never reassigned after the intent is read, so every colour request uploads the photo that
     * was passed in, not the last server result.
     */
    protected String imgPath;
    /**
     * Applies to every loadImage call, including images that come back from the server.
     */
    protected boolean imgNeedRotate = false;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.rl_beauty_container)
    RelativeLayout rlBeautyContainer;
    @BindView(R.id.rv_colors)
    RecyclerView rvColors;
    @BindView(R.id.ll_photo_container)
    LinearLayout llPhotoContainer;
    protected MaterialMsgDialog payTipDialog;
    private int sizeHeight;
    private int sizeWidth;
    /**
     * Display width that goes with a fixed display height of 1000 and keeps the target ratio.
     */
    private int scaleWidth;

    /**
     * Colours listed in adapter order; the tapped string is sent unchanged as the background
     * parameter.
     */
    protected List<String> colors = new ArrayList<>(Arrays.asList("#2398EC", "#ffffff", "#FF0202"));

    @Override
    protected int getLayout() {
        return R.layout.activity_idphoto_preview;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only an OK result for request 0x14 opens the payment prompt; all other results are
            // ignored.
            if (requestCode == 0x14) {
                payTipDialog.show();
            }
        }
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        imgPath = getIntent().getStringExtra("path");
        imgNeedRotate = getIntent().getBooleanExtra("imgNeedRotate", false);
        //弹框询问是否立即下载
        payTipDialog = MyDialog.showMaterialDialog(getSupportFragmentManager(), "智能抠图", "支付成功，是否立即保存到相册?取消后可到订单管理中继续下载保存", "取消", v -> {
            payTipDialog.dismiss();
            finish();
        }, "保存", v -> {
            payTipDialog.dismiss();
            Intent intent = new Intent(mContext, DownloadService.class);
            intent.putExtra("name", String.valueOf(System.currentTimeMillis()));
            intent.putExtra("url", imgUrl);
            startService(intent);
        });

        txtTitle.setText("证件照处理");
        sizeHeight = getIntent().getIntExtra("height", 0);
        sizeWidth = getIntent().getIntExtra("width", 0);
        // Float arithmetic avoids integer truncation; for 295 and 413 it gives 1000*295/413 ≈
        // 714.3, which the cast makes 714.
        scaleWidth = (int) (1000f * sizeWidth / sizeHeight);

        //根据宽度调整
        llPhotoContainer.setLayoutParams(new LinearLayout.LayoutParams(scaleWidth, 1000));
        // Both containers get the same size so they cover the same area as the photo.
        rlBeautyContainer.setLayoutParams(new LinearLayout.LayoutParams(scaleWidth, 1000));
        llPhotoContainer.setGravity(Gravity.BOTTOM);
        // Stays visible until loadImage dismisses it after the bitmap is set.
        loadingDialog.show();
        // Glide decodes on its own schedule; the callback saves the bitmap to a new file and
        // passes that path to loadImage.
        Glide.with(this).load(imgPath).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                loadImage(BitmapUtils.saveImage(IdPhotoPreviewActivity.this, bitmap));
            }
        });
        llPhotoContainer.setGravity(Gravity.BOTTOM);
        loadingDialog.show();
        Glide.with(this).load(imgPath).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                loadImage(BitmapUtils.saveImage(IdPhotoPreviewActivity.this, bitmap));
            }
        });
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置为横向布局
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvColors.setLayoutManager(layoutManager);
        // 创建适配器，并设置数据
        ColorAdapter colorAdapter = new ColorAdapter(R.layout.item_color, colors);
        rvColors.setAdapter(colorAdapter);
        // Each colour tap starts a new upload of the current photo with that colour.
        colorAdapter.setOnItemClickListener((adapter, view, position) -> changeBackgroundColor(colors.get(position)));
    }

    private void changeBackgroundColor(String color) {
        try {
            // The token is sent both as a header and as a form field, and the image goes as a
            // multipart file part.
            RequestParams params = new RequestParams();
            AsyncHttpClient httpClient = new AsyncHttpClient();
            httpClient.addHeader("token", token);
            params.put("token", token);
            params.put("width", sizeWidth);
            params.put("height", sizeHeight);
            params.put("img", new File(imgPath));
            params.put("background", color);
            httpClient.post(HttpManager.GET_ID_PHOTO_URL, params, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    loadingDialog.show();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    loadingDialog.dismiss();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // Shows the raw response body, which may be null when no body arrived.
                    ToastUtil.getInstance().showErrorMsg(responseString);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        // Only code 0 is treated as success. Its data.url image is downloaded,
                        // saved locally and shown through loadImage, replacing the preview, and
                        // any other code shows the server's msg.
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            Glide.with(IdPhotoPreviewActivity.this)
                                    .load(data.getString("url"))
                                    .asBitmap()
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                            loadImage(BitmapUtils.saveImage(IdPhotoPreviewActivity.this, bitmap));
                                        }
                                    });
                        } else {
                            ToastUtil.getInstance().showErrorMsg(jsonObject.getString("msg"));
                        }
                    } catch (
                            JSONException e) {
                        e.printStackTrace();
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the saved file and rotates it if flagged, so a landscape photo turns upright before
     * it is scaled to scaleWidth x 1000. It then shows it and closes the loading dialog.
     */
    private void loadImage(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        //解码
        //是否抖动
        opts.inDither = false;
        // ARGB_8888 keeps full colour and alpha, and dithering is turned off for the decode.
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (imgNeedRotate) {
            bitmap = com.common.util.BitmapUtils.rotate(bitmap, 270);
        }
        // Scales to exactly scaleWidth by 1000 so the bitmap fills the containers sized in
        // initEventAndData.
        bitmap = BitmapUtils.scaleBitmap(bitmap, scaleWidth, 1000);
        ivPhoto.setImageBitmap(bitmap);
        loadingDialog.dismiss();
    }

    @OnClick({R.id.txt_back, R.id.txt_save_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                this.finish();
                break;
            case R.id.txt_save_photo:
                // Draws the whole container view, not just the bitmap, and a null snapshot ends
                // the save silently.
                Bitmap screenShotBitmap = BitmapUtils.createViewBitmap(llPhotoContainer);
                if (screenShotBitmap == null) {
                    return;
                }
                // Scales the on-screen snapshot back to the real target pixels; for 295x413, the
                // 714x1000 view becomes 295x413.
                Bitmap dstBitmap = BitmapUtils.scaleBitmap(screenShotBitmap, sizeWidth, sizeHeight);
                XXPermissions.with(this)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor("存储权限使用说明", "保存证件照或保存下载的简历"))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The gallery save and the success toast happen only when every
                                // requested permission is granted.
                                if (all) {
                                    //保存图片到相册，截取屏幕的图片
                                    BitmapUtils.savePhotoToGallery(IdPhotoPreviewActivity.this, dstBitmap);
                                    com.raltatro.misky.util.ToastUtil.showSuccessMsg("保存成功");
                                }
                            }

                        });
                break;
        }
    }


}
