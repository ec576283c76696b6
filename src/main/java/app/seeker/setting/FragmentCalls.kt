package app.seeker.setting

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

/*
 * The fragment calls SettingClickListener makes to show the change-user-type dialog, under its
 * R8 names: k() the screen's fragment manager, a_2(fm) a new transaction, l(ft, tag) show.
 */

fun SeekerSettingActivity.k(): FragmentManager = supportFragmentManager

fun a_2(fm: FragmentManager): FragmentTransaction = fm.beginTransaction()

fun DialogFragment.l(transaction: FragmentTransaction, tag: String): Int = show(transaction, tag)
