package app.ads.baidu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenralix.uniads.baidu.BaiduContentViewHolder;

/**
 * Shows the holder's root view. contentHolder must be set before the view is created, or the
 * fragment has no view.
 */
public class BaiduContentFragment extends Fragment {
    public BaiduContentViewHolder contentHolder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentHolder != null) {
            return contentHolder.rootView;
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentHolder!=null)
            contentHolder.resume();
    }

    @Override
    public void onPause() {
        // Marks the holder not resumed and stops its display callbacks until the holder's resume
        // runs again.
        super.onPause();
        if (contentHolder!=null) {
            contentHolder.resumed = false;
            contentHolder.displayManager.unregisterDisplayListener(contentHolder);
        }
    }
}
