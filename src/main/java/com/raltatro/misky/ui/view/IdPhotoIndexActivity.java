/*
 * Lets the user pick one of six ID photo sizes, choose a photo from the gallery, and pass the
 * prepared image on to IdPhotoPreviewActivity. Tapping a size marks it as selected and stores its
 * width and height in fields. It then asks for media permissions and opens the system picker under
 * request code IMAGE. onActivityResult turns the returned Uri into a file path, decodes the image,
 * and records whether it is landscape. It shrinks large images, saves a copy, and starts the
 * preview with the size, the rotation flag and the saved path, so the size must be tapped before a
 * photo can arrive.
 */
package com.raltatro.misky.ui.view;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.net.mywidget.LoadingDialog;
import com.common.util.StartActivityUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.IdPhotoSizeAdapter;
import com.raltatro.misky.bean.IdPhotoSizeBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.util.BitmapUtils;
import com.raltatro.misky.util.PermissionInterceptor;

import java.util.ArrayList;
import java.util.List;

public class IdPhotoIndexActivity extends BaseActivity {

    /**
     * Backs the adapter directly, so the click handler changes the selected flags in this list and
     * then asks the adapter to redraw.
     */
    private final List<IdPhotoSizeBean> sizes = new ArrayList<>();
    private IdPhotoSizeAdapter idPhotoSizeAdapter;
    /**
     * Request code that links the picker launch in the item click to the matching branch in
     * onActivityResult.
     */
    private static final int IMAGE = 1;

    @BindView(R.id.rv_sizes)
    RecyclerView rvSizes;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_idphoto_index;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Set in the item click before the picker opens, so onActivityResult always forwards the size
     * the user tapped last.
     */
    int selectSizeWidth = 0;
    int selectSizeHeight = 0;

    @Override
    protected void initEventAndData() {
        // Assigns the inherited loadingDialog field, which this class does not otherwise use.
        loadingDialog = new LoadingDialog(this);
        txtTitle.setText("证件照");
        sizes.add(new IdPhotoSizeBean("一寸", "25*35MM", "295*413像素"));
        sizes.add(new IdPhotoSizeBean("二寸", "35*49MM", "413*579像素"));
        sizes.add(new IdPhotoSizeBean("小一寸", "22*32MM", "260*378像素"));
        sizes.add(new IdPhotoSizeBean("大一寸", "33*48MM", "390*567像素"));
        sizes.add(new IdPhotoSizeBean("小二寸", "35*45MM", "413*531像素"));
        sizes.add(new IdPhotoSizeBean("大二寸", "35*53MM", "413*626像素"));
        idPhotoSizeAdapter = new IdPhotoSizeAdapter(R.layout.item_idphoto_size, sizes);
        rvSizes.setAdapter(idPhotoSizeAdapter);
        // A span count of 1 makes the grid a single column, one size per row.
        rvSizes.setLayoutManager(new GridLayoutManager(this, 1));
        idPhotoSizeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every flag first so that only the tapped item is selected; tapping index 2
            // after index 0 leaves only index 2 true.
            for (int i = 0; i < this.sizes.size(); i++) {
                this.sizes.get(i).selected = false;
            }
            this.sizes.get(position).selected = true;
            this.selectSizeWidth = this.sizes.get(position).getWidth();
            // The width and height come from the bean's getters, not from the display strings
            // above.
            this.selectSizeHeight = this.sizes.get(position).getHeight();
            //去打开相册读取照片
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES,
                            Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    .interceptor(new PermissionInterceptor("媒体使用权限说明", "读取相册的照片来制作证件照"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The picker opens only when every requested permission is granted; a
                            // partial grant reaches here with all false and nothing happens.
                            if (all) {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, IMAGE);
                            }
                        }
                    });
            // Runs as soon as the permission request is issued, without waiting for its result, so
            // the new selection is drawn at once.
            idPhotoSizeAdapter.notifyDataSetChanged();
        });
    }

    @OnClick({R.id.txt_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.txt_back) {
            this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled; a cancelled picker returns another result code and is
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE) {
                Uri selectedImage = data.getData();
                // Asks the content resolver for the DATA column to get a file path, because the
                // decode and save steps below work on paths, not Uris.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                // Taken from the full decoded image; for 4000x3000 it is true, and the preview
                // rotates the image by this flag.
                boolean needRotate = bitmap.getWidth() > bitmap.getHeight();
                Bitmap reSizeBitmap;
                // The image is reloaded through BitmapUtils.createBitmap with 1080 and 1920 when
                // either side reaches 2000. For example, 1500x2100 is reloaded, while 1500x1999 is
                // used as decoded.
                if (bitmap.getWidth() >= 2000 || bitmap.getHeight() >= 2000) {
                    reSizeBitmap = BitmapUtils.createBitmap(picturePath, 1080, 1920);
                } else {
                    reSizeBitmap = bitmap;
                }
                // These keys must match the extras IdPhotoPreviewActivity reads: width, height,
                // imgNeedRotate and path.
                Bundle bundle = new Bundle();
                bundle.putInt("width", selectSizeWidth);
                bundle.putInt("height", selectSizeHeight);
                bundle.putBoolean("imgNeedRotate", needRotate);
                bundle.putString("path", BitmapUtils.saveImage(this, reSizeBitmap));
                StartActivityUtil.startActivity(this, IdPhotoPreviewActivity.class, bundle);
            }
        }
    }

}
