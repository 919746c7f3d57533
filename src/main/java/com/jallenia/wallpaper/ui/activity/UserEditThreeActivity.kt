/*
 * Edits one profile field picked by an int extra. Type 1 shows the nickname editor and type 2 the
 * signature editor, both as UserTypeEditFragment. Any other value gets BookFragment.newInstance(0)
 * and a blank title. initView refreshes PublicParamsManager, wires the back button and resolves
 * the type, then sets the title and replaces the content container. If the extra is missing, the
 * screen shows a toast and stays empty.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityUserEditTypeBinding
import com.jallenia.wallpaper.dialog.fragment.BookFragment
import com.jallenia.wallpaper.dialog.fragment.UserTypeEditFragment
import com.cszswallpaper.beauty.R
import unnamed.PublicParamsManager

class UserEditThreeActivity : BaseActivity<BaseViewModel<*>, ActivityUserEditTypeBinding>() {

    /**
     * -1 means no type has been resolved; it is also the default read back when the extra is
     * absent.
     */
    private var userEditType = -1
    companion object {
        // 启动 Activity
        fun start(activity: AppCompatActivity, type: Int) {
            val intent = Intent(activity, UserEditThreeActivity::class.java).apply {
                putExtra("GOTO_USER_EDIT_TYPE_KEY", type)
            }
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_user_edit_type

    override fun initView() {
        val tv = TypedValue()
        val actionBarHeight = if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        } else {
            0
        }
        PublicParamsManager.refresh()
        mDataBinding.toolbar.back.setOnClickListener{
            onBackPressed()
        }
        // The extra is read only while the field still holds -1.
        if (userEditType==-1){
            userEditType = intent.getIntExtra("GOTO_USER_EDIT_TYPE_KEY", -1)
            if (userEditType==-1){
                // Returning here skips updateTitle and showEditFragment, so the toolbar title and
                // the fragment container stay unset.
                showToast("传递数据异常")
                return
            }
        }
        updateTitle()
        showEditFragment()
    }

    override fun initDataObserver() {

    }

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    private fun showEditFragment() {
        // Types 1 and 2 both pass the type on to UserTypeEditFragment; -1 never reaches here
        // because initView returns early.
        val fragment  = when (userEditType) {
            1->{
                UserTypeEditFragment.newInstance(userEditType)
            }
            2->{
                UserTypeEditFragment.newInstance(userEditType)
            }
            else->{
                BookFragment.newInstance(0)
            }
        }

        // 获取 FragmentManager
        // 开始事务
        val ft = supportFragmentManager.beginTransaction()
        // 替换 fragment_type_content 的内容，tag 为 myType
       ft.replace(R.id.fragment_type_content, fragment, "myType")
        // 提交事务
        ft.commitAllowingStateLoss()
    }

    private fun updateTitle() {
        val title = when (userEditType) {
            1->{
                "昵称"
            }
            2->{
                "个性签名"
            }
            else->{
                ""
            }
        }
        mDataBinding.toolbar.title.text = title
    }

}
