/*
 * Carries a single PDF file path string in one public field.
 */
package com.calleria.ffnl.student.TiBean;

public class PdfBean {
    public String pdf_path;
}
