/*
 * Supplies ViewPager pages for a list of DuplicateFileItem entries, one page per item. The media
 * type string given at construction picks the page style. Video and audio pages show a Glide
 * thumbnail and a play button that hands the file to another app. Any other type shows an icon
 * with name, size, path and modified date. Bindings are cached per position between
 * instantiateItem and destroyItem, and setVideoList swaps the list and forces every page to be
 * rebuilt.
 */
package com.dravivia.server.ctswifi.function.filemanager;

import com.dravivia.server.ctswifi.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.client.shared.core.binding.FilePagerItemBinding;
import app.library.LibraryApp;
import app.library.file.scan.model.DuplicateFileItem;

import com.bumptech.glide.Glide;

import common.util.ResultUtils;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FilePagerAdapter extends PagerAdapter {
    /**
     * Items shown, one per page; while it is null there are no pages and getCurrentVideo returns
     * null.
     */
    private List<DuplicateFileItem> videoItems;
    private String media_type;
    /**
     * Binding cache keyed by page position, filled in instantiateItem; destroyItem drops the entry
     * for its position.
     */
    private SparseArray<FilePagerItemBinding> layoutArray;

    public FilePagerAdapter(String str) {
        this.media_type = str;
        this.layoutArray = new SparseArray<>();
    }

    /**
     * Because getItemPosition reports every page as gone, this notify rebuilds all pages from the
     * new list.
     */
    public final void setVideoList(List<DuplicateFileItem> list) {
        this.videoItems = list;
        notifyDataSetChanged();
    }

    public final List<DuplicateFileItem> getVideoItems() {
        return this.videoItems;
    }

    /**
     * Unlike setVideoList, this does not notify the pager, so pages already shown keep their old
     * content until the next notify.
     */
    public final void setVideoItems(List<DuplicateFileItem> list) {
        this.videoItems = list;
    }

    public final DuplicateFileItem getCurrentVideo(int position) {
        List<DuplicateFileItem> list = this.videoItems;
        return list == null ? null : list.get(position);
    }

    public final String getMedia_type() {
        return this.media_type;
    }

    public final void setMedia_type(String str) {
        this.media_type = str;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE: every page counts as removed, so notifyDataSetChanged
        // destroys and recreates all of them.
        return -2;
    }

    @Override
    public int getCount() {
        List<DuplicateFileItem> list = this.videoItems;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // Removing the cached binding too means a later instantiateItem for this position inflates
        // a fresh layout.
        viewGroup.removeView((View) obj);
        SparseArray<FilePagerItemBinding> sparseArray = this.layoutArray;
        sparseArray.remove(position);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Context context = viewGroup.getContext();
        SparseArray<FilePagerItemBinding> sparseArray = this.layoutArray;
        FilePagerItemBinding filePagerItemBinding = sparseArray.get(position);
        if (filePagerItemBinding == null) {
            // Passing true attaches the inflated layout to the pager here. Its root view is
            // returned as the page key that isViewFromObject compares against.
            FilePagerItemBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fre_item_fm_file_preview, viewGroup, true);
            SparseArray<FilePagerItemBinding> sparseArray2 = this.layoutArray;
            sparseArray2.put(position, inflate);
            filePagerItemBinding = inflate;
        }
        List<DuplicateFileItem> list = this.videoItems;
        // A null list is not expected here, because getCount returns 0 for it and the pager asks
        // only for positions below that count.
        DuplicateFileItem duplicateFileItem = list.get(position);
        // Video and audio show a preview and a play button and hide the info panel.
        if ("media_type_video".equals(this.media_type) || "media_type_audio".equals(this.media_type)) {
            filePagerItemBinding.infoLayout.setVisibility(View.GONE);
            filePagerItemBinding.playButton.setVisibility(View.VISIBLE);
            filePagerItemBinding.previewImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(duplicateFileItem.fileInfo.getPath()).into(filePagerItemBinding.previewImage);
            if ("media_type_video".equals(this.media_type)) {
                filePagerItemBinding.playButton.setVisibility(View.VISIBLE);
            } else if ("media_type_image".equals(this.media_type)) {
                filePagerItemBinding.playButton.setVisibility(View.GONE);
            }
            // The lambda captures this page's item and context, so each play button opens its own
            // file.
            filePagerItemBinding.playButton.setOnClickListener(view -> openVideo(duplicateFileItem, context, view));
        } else {
            filePagerItemBinding.infoLayout.setVisibility(View.VISIBLE);
            filePagerItemBinding.playButton.setVisibility(View.GONE);
            filePagerItemBinding.previewImage.setVisibility(View.GONE);
            // Types 1 and 2 load the file itself as the icon through Glide. Type 8 gets the audio
            // drawable, and every other value gets the generic drawable.
            if (duplicateFileItem.fileInfo.getType() == 2 || duplicateFileItem.fileInfo.getType() == 1) {
                Glide.with(context).load(duplicateFileItem.fileInfo.getPath()).into(filePagerItemBinding.typeIcon);
            } else if (duplicateFileItem.fileInfo.getType() == 8) {
                filePagerItemBinding.typeIcon.setImageResource(R.drawable.ic_file_audio);
            } else if (duplicateFileItem.fileInfo.getType() == 16) {
                filePagerItemBinding.typeIcon.setImageResource(R.drawable.ic_file_other);
            } else {
                filePagerItemBinding.typeIcon.setImageResource(R.drawable.ic_file_other);
            }
            filePagerItemBinding.nameText.setText(duplicateFileItem.fileInfo.getName());
            filePagerItemBinding.sizeText.setText(ResultUtils.formatFileSize(duplicateFileItem.fileInfo.getSize()));
            filePagerItemBinding.pathText.setText("路径:" + duplicateFileItem.fileInfo.getPath());
            // A non-positive stored time is read from the file system and written back into the
            // item. Later binds skip the lookup once a positive value is stored.
            if (duplicateFileItem.fileInfo.getModified() <= 0L) {
                try {
                    duplicateFileItem.fileInfo.setModified(new File(duplicateFileItem.fileInfo.getPath()).lastModified());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Long date style, formatted in the Chinese locale.
            filePagerItemBinding.modifiedText.setText("上次修改时间: " + DateFormat.getDateInstance(DateFormat.LONG, Locale.CHINA).format(new Date(duplicateFileItem.fileInfo.getModified())));
        }
        View root = filePagerItemBinding.getRoot();
        return root;
    }

    private void openVideo(DuplicateFileItem duplicateFileItem, Context context, View view) {
        Uri uri;
        Intent intent = new Intent("android.intent.action.VIEW");
        File file = new File(duplicateFileItem.fileInfo.getPath());
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(LibraryApp.Companion.getContext(), "com.dravivia.server.ctswifi.file.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        // Lets the receiving app open the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "media_type_audio".equals(this.media_type) ? "audio/*" : "video/*");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e2) {
            e2.printStackTrace();
        }
    }
}
