package com.calleria.ffnl.student.TiCourse;

import com.calleria.ffnl.student.TiCourseContent.TiBaseFragmentActivity;

/**
 * Base of the activity version of the question generator; everything comes from TiBaseFragmentActivity.
 */
public abstract class TiCourseBaseFragment extends TiBaseFragmentActivity {
}
