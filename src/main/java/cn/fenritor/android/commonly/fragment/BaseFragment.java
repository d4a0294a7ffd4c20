/*
 * Common base for the app's fragments; it adds nothing to the platform Fragment.
 */
package cn.fenritor.android.commonly.fragment;

import android.app.Fragment;

public class BaseFragment extends Fragment {
}
