package com.calleria.ffnl.student.TiCourseContent;

/**
 * Base of the screens that use no fragments; everything comes from TiBaseFragmentActivity.
 */
public abstract class TiCourseBaseActivity extends TiBaseFragmentActivity {
}
