/*
 * Declares an empty class with no fields or methods.
 */
package com.calleria.ffnl.student.TiUtils;

public class test {
}
