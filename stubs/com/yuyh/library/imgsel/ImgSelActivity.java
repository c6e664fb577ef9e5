// Stand-in for ImgSel's picker screen: a grid of the device's images (and a camera tile); returns the chosen paths as the "result" extra.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImgSelActivity extends Activity {
    private static final int CAMERA = 1;
    private static final int COLUMNS = 3;
    /** The config holds the app's loader, which an Intent cannot carry, so it is handed over here. */
    private static ImgSelConfig pending;
    private ImgSelConfig config;
    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private Button done;
    private BaseAdapter adapter;

    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        pending = config;
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = pending;
        if (config == null) {
            finish();
            return;
        }
        if (config.statusBarColor != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(config.statusBarColor);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(config.titleBgColor);
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextSize(18);
        title.setTextColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        done = new Button(this);
        done.setBackgroundColor(config.btnBgColor);
        done.setTextColor(Color.WHITE);
        done.setOnClickListener(v -> finishWith(selected));
        bar.addView(done);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        adapter = new Tiles();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> pick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        loadImages();
        updateDone();
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) paths.add(cursor.getString(0));
        } catch (SecurityException e) {
            // Without the storage permission only the camera tile is offered.
        }
        adapter.notifyDataSetChanged();
    }

    private void pick(int position) {
        if (config.needCamera && position == 0) {
            try {
                // No EXTRA_OUTPUT is given, so the camera app returns only a small thumbnail
                // bitmap in the "data" extra, and that thumbnail is the photo this stub saves and
                // returns.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        String path = (String) adapter.getItem(position);
        if (!config.multiSelect) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
        } else if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < config.maxNum) {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        done.setText("确定(" + selected.size() + "/" + config.maxNum + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CAMERA || resultCode != RESULT_OK || data == null) return;
        Bitmap photo = data.getParcelableExtra("data");
        if (photo == null) return;
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        selected.add(file.getPath());
        finishWith(selected);
    }

    private void finishWith(ArrayList<String> result) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        finish();
    }

    private class Tiles extends BaseAdapter {
        private int offset() {
            return config.needCamera ? 1 : 0;
        }

        @Override
        public int getCount() {
            return paths.size() + offset();
        }

        @Override
        public Object getItem(int position) {
            return position < offset() ? null : paths.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView tile = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImgSelActivity.this);
            int size = parent.getWidth() / COLUMNS;
            tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 300));
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String path = (String) getItem(position);
            tile.clearColorFilter();
            tile.setId(path == null ? View.NO_ID : android.R.id.icon);
            if (path == null) {
                tile.setImageResource(android.R.drawable.ic_menu_camera);
            } else {
                config.loader.displayImage(ImgSelActivity.this, path, tile);
                if (selected.contains(path)) tile.setColorFilter(0x8000A000);
            }
            return tile;
        }
    }
}
