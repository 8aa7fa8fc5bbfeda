/*
 * Runs the file screens reached from the home tiles under Robolectric: document and video lists,
 * the preview, duplicate groups with their files, deleting through the confirm dialog, and the
 * storage permission prompt. Test files are written before the home screen is built, so its scan
 * and the tile sizes include them. Work that finishes on other threads is waited for with settle,
 * which mixes real sleeps with main-looper time. Taps go through touch, which dispatches real
 * touch events from the window root, or through performClick. next consumes one started intent per
 * call, so every start a test causes must be consumed in order.
 */
package com.dravivia.server.ctswifi.function.filemanager;

import static com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileDataProviderTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.StartChainTest;
import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.main.FreFileCleanOutsideItemView;
import com.dravivia.server.ctswifi.function.main.FreMainActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.library.file.scan.model.DuplicateFileItem;
import app.ui.binding.ExtendedBindingBase;

/** The file screens from the home tiles: lists, preview, duplicates, deleting; the storage prompt. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each of the 50 rounds sleeps 10 ms of real time, letting worker threads finish. It then runs
     * 100 ms of looper time so their posted results apply: about 0.5 s of real time and 5 s of
     * virtual time in all.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Builds whichever class the intent names. Class.forName and asSubclass throw if that name is
     * missing or is not an Activity.
     */
    private Activity next() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("an activity was started", intent != null);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private ExtendedBindingBase home() throws Exception {
        // The storage grant comes before the home screen starts, so the tiles scan at once;
        // homeAsIs leaves it ungranted for the prompt tests.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return homeAsIs();
    }

    private ExtendedBindingBase homeAsIs() throws Exception {
        FreMainActivity main = StartChainTest.home();
        settle();
        return StartChainTest.toolBinding(main);
    }

    /** Clicks the entry and lets the screen it opens load. */
    private Activity open(View entry) throws Exception {
        entry.performClick();
        Activity screen = next();
        settle();
        return screen;
    }

    /** The home tile the user finds under this title on the speed tab. */
    private static FreFileCleanOutsideItemView tile(ExtendedBindingBase home, String title) {
        // layoutSeventh is clicked on every call, so the lookup works whichever tab was left
        // showing.
        home.layoutSeventh.performClick();
        ArrayList<View> found = new ArrayList<>();
        home.getRoot().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // The tile is two parents above the matched text view. Only the first match is used, so
        // each title must appear once on that tab.
        return (FreFileCleanOutsideItemView) found.get(0).getParent().getParent();
    }

    private static String size(FreFileCleanOutsideItemView tile) {
        return tile.binding.sizeView.getText().toString();
    }

    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(1080, 1920);
        // A RecyclerView creates its rows only when laid out, so getChildCount afterwards counts
        // the rows that fit in 1920 px.
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + 1920); // where it sits, under later views
        return list;
    }

    /** The shown view of the window that says exactly text. */
    public static View text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also matches text that merely contains the title, so only an exact,
        // shown match is returned. Every match is assumed to be a TextView.
        for (View v : found) if (v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        throw new AssertionError("nothing shows " + text);
    }

    /** A finger's tap at the middle of the view, scrolled to: the window hands it to the view that takes it. */
    public static void touch(View view) {
        assertTrue(view.isShown());
        // Scrolling the enclosing parents first means the location read next is where the view
        // sits after the scroll.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The down and up events, both at time 0, are aimed at the view's centre in window
            // coordinates. The root routes them, so a view lying on top would take the tap
            // instead.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // Runs the click that the up event posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the screen's 删除, then the dialog's 删除 once its 5 s countdown is over. */
    private static void delete(Activity screen) throws InterruptedException {
        touch(text(screen.getWindow().getDecorView(), "删除"));
        // Six seconds covers the dialog's 5 s countdown, so its 删除 is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        touch(text(dialog(), "删除"));
        settle();
    }

    @Test
    public void documentTileListsTheDocumentsAndDeletesTheSelected() throws Exception {
        File[] docs = {write("Documents/report.pdf", "pdf"), write("notes.txt", "txt")};
        // The image is not a document, so the tile counts only the two 3-byte files: 6.0B.
        write("a.jpg", "jpg");
        ExtendedBindingBase home = home();
        assertEquals("6.0B", size(tile(home, "文档")));
        FreFileManagerActivity screen = (FreFileManagerActivity) open(tile(home, "文档"));
        StartChainTest.assertTitled("FreFileManagerActivity", screen.getWindow().getDecorView());
        RecyclerView list = laidOut(screen.getBinding().recyclerView);
        // Two rows for the two documents; the image is not listed.
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.select_icon).performClick();
        assertEquals("已选1项", screen.getBinding().titleText.getText().toString());
        screen.getBinding().icon.performClick(); // select all
        assertEquals("已选2项", screen.getBinding().titleText.getText().toString());
        touch(text(screen.getWindow().getDecorView(), "删除"));
        touch(text(dialog(), "取消"));
        // 取消 closes the dialog, and the next check shows that no file was deleted.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        settle(); // past the 400 ms guard against double taps
        for (File doc : docs) assertTrue(doc.exists());
        delete(screen);
        for (File doc : docs) assertFalse(doc.exists());
        // The rows are laid out again because deleting rebuilds the list, which is then empty; the
        // tile also drops to 0B.
        assertEquals(0, laidOut(list).getChildCount());
        assertEquals("0B", size(tile(home, "文档")));
    }

    @Test
    public void duplicateTileListsTheGroupAndDeletesAllButOneCopy() throws Exception {
        File a = write("Download/a.txt", "same content");
        // Equal content in two folders makes one duplicate group.
        File b = write("DCIM/b.txt", "same content");
        ExtendedBindingBase home = home();
        FreFileManagerDuplicateFileActivity screen = (FreFileManagerDuplicateFileActivity) open(tile(home, "重复文件"));
        StartChainTest.assertTitled("FreFileManagerDuplicateFileActivity", screen.getWindow().getDecorView());
        assertEquals(1, laidOut(screen.getBinding().recyclerView).getChildCount());
        assertEquals(screen.getString(R.string.fre_duplicate_count, 1), screen.getBinding().duplicateCountText.getText().toString());
        touch(text(screen.getWindow().getDecorView(), "知道了")); // the prompt goes for good; select-all stays
        // The tap reaches imageView only once the prompt is gone, since touch goes through the
        // window.
        touch(screen.getBinding().imageView);
        delete(screen);
        // Exactly one of the two copies must survive.
        assertTrue(a.exists() != b.exists());
        // This tile writes the size with a space, 0 B, unlike the document tile's 0B.
        assertEquals("0 B", size(tile(home, "重复文件")));
    }

    @Test
    public void videoRowOpensThePreviewWhichPlaysAndDeletesIt() throws Exception {
        File clip = write("Movies/clip.mp4", "mp4");
        ExtendedBindingBase home = home();
        FreFileManagerActivity list = (FreFileManagerActivity) open(tile(home, "视频"));
        FreFileManagerPreviewActivity preview = (FreFileManagerPreviewActivity) open(laidOut(list.getBinding().recyclerView).getChildAt(0));
        // One video gives a preview position of 1/1.
        assertEquals("1/1", preview.getBinding().titleBar.getText().toString());
        touch(text(preview.getBinding().pager.getChildAt(0), "播放"));
        Intent play = shadowOf(app).getNextStartedActivity();
        // The play intent carries a content URI from the app's file provider for the clip's path
        // under external storage.
        assertEquals("content://com.dravivia.server.ctswifi.file.provider/external/Movies/clip.mp4", play.getData().toString());
        shadowOf(app).checkActivities(true); // with no app that plays video, 播放 leaves the preview as it is
        touch(text(preview.getBinding().pager.getChildAt(0), "播放"));
        preview.getBinding().rightLayout.performClick();
        delete(preview);
        assertFalse(clip.exists());
        assertTrue(preview.isFinishing());
        // The list screen is updated after the preview deletes its file.
        assertEquals(0, laidOut(list.getBinding().recyclerView).getChildCount());
    }

    @Test
    public void duplicateGroupOpensItsFilesAndTheHeaderDeletesAllButTheFirst() throws Exception {
        File[] copies = {write("a.txt", "same"), write("Download/b.txt", "same"), write("DCIM/c.txt", "same")};
        ExtendedBindingBase home = home();
        FreFileManagerDuplicateFileActivity groups = (FreFileManagerDuplicateFileActivity) open(tile(home, "重复文件"));
        FreFileManagerDuplicatePreActivity files = (FreFileManagerDuplicatePreActivity) open(laidOut(groups.getBinding().recyclerView).getChildAt(0));
        StartChainTest.assertTitled("FreFileManagerDuplicatePreActivity", files.getWindow().getDecorView());
        RecyclerView list = laidOut(files.getBinding().recyclerView);
        // Four rows for three copies: a header row followed by one row for each file, so item 1 is
        // the first file.
        assertEquals(4, list.getChildCount());
        String kept = ((DuplicateFileItem) files.adapter.getItems().get(1)).file.getPath();
        // Tapping the header row selects for deletion every copy except the first.
        list.getChildAt(0).performClick();
        delete(files);
        // Each file must exist exactly when it is the kept one; its path is the failure message.
        for (File f : copies) assertEquals(f.getPath(), f.getPath().equals(kept), f.exists());
    }

    @Test
    public void aGroupSelectedBeforeAnotherIsEmptiedInItsPreviewIsStillDeleted() throws Exception {
        File[] a = {write("a.txt", "aa"), write("Download/a.txt", "aa")};
        // The two groups differ in content and size, so two duplicate groups are listed.
        File[] b = {write("b.txt", "bbb"), write("Download/b.txt", "bbb")};
        ExtendedBindingBase home = home();
        FreFileManagerDuplicateFileActivity groups = (FreFileManagerDuplicateFileActivity) open(tile(home, "重复文件"));
        RecyclerView list = laidOut(groups.getBinding().recyclerView);
        // The first group is selected on the groups screen before the second group's preview
        // opens.
        list.getChildAt(0).findViewById(R.id.select_icon).performClick();
        FreFileManagerDuplicatePreActivity files = (FreFileManagerDuplicatePreActivity) open(list.getChildAt(1));
        laidOut(files.getBinding().recyclerView).getChildAt(0).performClick();
        delete(files); // the rescan reaches the groups screen with the first group still selected
        delete(groups);
        assertTrue(a[0].exists() != a[1].exists());
        // Each group must keep exactly one of its two copies.
        assertTrue(b[0].exists() != b[1].exists());
    }

    @Test
    public void aCopyDeselectedInThePreviewOutlivesTheGroupsDelete() throws Exception {
        File[] copies = {write("a.txt", "same"), write("Download/b.txt", "same"), write("DCIM/c.txt", "same")};
        tile(home(), "重复文件").performClick();
        // A controller is kept so this screen can later be paused, stopped and brought back like
        // an activity left behind.
        ActivityController<FreFileManagerDuplicateFileActivity> groups = Robolectric.buildActivity(FreFileManagerDuplicateFileActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        settle();
        RecyclerView list = laidOut(groups.get().getBinding().recyclerView);
        list.getChildAt(0).findViewById(R.id.select_icon).performClick();
        FreFileManagerDuplicatePreActivity files = (FreFileManagerDuplicatePreActivity) open(list.getChildAt(0));
        // The groups screen goes to the background while the preview is on top, as it would in the
        // app.
        groups.pause().stop();
        List<?> rows = files.adapter.getItems();
        // kept is the first file row; spared is the third file row.
        String kept = ((DuplicateFileItem) rows.get(1)).file.getPath(), spared = ((DuplicateFileItem) rows.get(3)).file.getPath();
        // Tapping the row of the third copy deselects it, so the later delete on the groups screen
        // must spare it.
        laidOut(files.getBinding().recyclerView).getChildAt(3).performClick();
        files.finish();
        // Bringing the groups screen back must keep the preview's deselection for the delete that
        // follows.
        groups.restart().start().resume();
        delete(groups.get());
        for (File f : copies) assertEquals(f.getPath(), f.getPath().equals(kept) || f.getPath().equals(spared), f.exists());
    }

    @Test
    public void withoutStorageTheDuplicateTileOpensTheDuplicatesOnceGranted() throws Exception {
        write("a.txt", "same");
        write("Download/b.txt", "same");
        assertEquals(FreFileManagerDuplicateFileActivity.class, grantStorageAfterTapping("重复文件").getClass());
    }

    @Test
    public void withoutStorageTheTileAsksForItAndOpensTheListOnceGranted() throws Exception {
        write("Documents/report.pdf", "pdf");
        assertEquals("media_type_doc", ((FreFileManagerActivity) grantStorageAfterTapping("文档")).getIntent().getStringExtra("media_type"));
    }

    /** Taps a home tile without storage access, checks that the system asks for it, allows it and returns the screen that opens. */
    private Activity grantStorageAfterTapping(String tileText) throws Exception {
        // No storage grant here, so tapping the tile must raise the system prompt.
        ExtendedBindingBase home = homeAsIs();
        tile(home, tileText).performClick();
        settle();
        FreMainActivity main = (FreMainActivity) home.getRoot().getContext();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(request.requestedPermissions));
        // Robolectric records the request and starts the system's request-permissions intent.
        // Consuming that intent lets next later return the screen that opens.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is delivered straight to the result callback, as the system would after the
        // user allows it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        return next();
    }
}
