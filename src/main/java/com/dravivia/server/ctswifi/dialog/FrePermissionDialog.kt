/*
 * A dialog fragment that lists the permissions the app will ask for, one row each with an icon, a
 * title and a description, and passes the confirm click on the title view to
 * PermissionConfirmListener together with the row adapter. initViews first records in shared
 * preferences that the dialog was shown, then fills the adapter with the rows for this device. The
 * back key is blocked, and every show overload replaces the caller's tag with a fixed one.
 */
package com.dravivia.server.ctswifi.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import app.device.util.RootDetector
import app.permission.PermissionConfirmListener
import app.startup.ui.BaseDialogFragment
import app.tool.ui.header.SharedViewModel
import app.ui.binding.IconLabelValueBinding
import app.ui.binding.RecyclerTitleBinding
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseAdapter

class FrePermissionDialog : BaseDialogFragment<SharedViewModel, RecyclerTitleBinding>() {
    /**
     * Scoped to the host activity, so this instance is shared with that activity and its other
     * fragments.
     */
    val viewModel by activityViewModels<SharedViewModel>()

    companion object {
        const val defaultCode = 0
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // commit() writes synchronously, and the flag is set as soon as the views are built,
        // before the user confirms anything; with a null context nothing is written.
        context?.getSharedPreferences("fre_splash", Context.MODE_PRIVATE)?.edit()?.putBoolean("permission_des_dialog", true)?.commit()
        val adapter = PermissionAdapter()
        binding.recyclerView.adapter = adapter
        // A rooted device gets only the storage row; any other device gets three rows: phone
        // state, storage and fine location.
        if(RootDetector.isRooted()){
            adapter.setNewData(arrayListOf(
                PermissionBean(R.mipmap.clean_icon_storage, "手机存储", "用于扫描您手机中的垃圾文件等", Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ))
        }else{
            adapter.setNewData(arrayListOf(
                PermissionBean(R.mipmap.permission_phone,  "手机信息","用于监控流量消耗", Manifest.permission.READ_PHONE_STATE),
                PermissionBean(R.mipmap.clean_icon_storage, "手机存储", "用于扫描您手机中的垃圾文件等", Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PermissionBean(R.mipmap.permission_location, "地理位置", "用于连接WiFi，获取列表等", Manifest.permission.ACCESS_FINE_LOCATION),
            ))
        }
        // The listener gets both this dialog and the adapter that holds the rows and their
        // permission strings.
        binding.titleView.setOnClickListener(PermissionConfirmListener(this, adapter))
    }

    override fun getViewModelClass(): Class<SharedViewModel> {
        return SharedViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fre_dialog_permission
    }



    override fun configureDialog(dialog: Dialog) {

    }

    /**
     * With this true, the back key cannot dismiss the dialog, so the confirm click is the way out
     * of it.
     */
    override fun shouldBlockBackKey(): Boolean = true

    class PermissionAdapter : FreBaseAdapter<PermissionBean, ViewDataBinding>(R.layout.fre_adapter_permission_dialog) {
        override fun convertBinding(binding: ViewDataBinding, item: PermissionBean?) {
            (binding as IconLabelValueBinding).apply {
                // The row binding must be an IconLabelValueBinding and the item must be non-null,
                // or these casts throw.
                val info = item as PermissionBean
                iconView.setImageResource(info.iconResId)
                // The title goes into valueText and the description into labelView.
                valueText.text = info.title
                labelView.text = info.des
            }
        }
    }

    /**
     * The permission string is not shown in the row.
     */
    data class PermissionBean(val iconResId: Int, val title: String, val des: String, val permission: String)

    override fun show(manager: FragmentManager, tag: String?) {
        /**
         * The fixed tag lets a lookup by "permission_dialog" find this dialog, whatever tag the
         * caller passed.
         */
        super.show(manager, "permission_dialog")
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, "permission_dialog")
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return super.show(transaction, "permission_dialog")
    }
}
