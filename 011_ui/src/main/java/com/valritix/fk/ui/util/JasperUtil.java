/*
 * Renders a compiled JasperReports template against a collection of beans and returns the result
 * as PDF bytes. toPdfStream loads and fills the report, then hands the filled print to
 * doPDFReport, which writes into the caller's in-memory stream.
 */
package com.valritix.fk.ui.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collection;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRPdfExporter;

import org.apache.commons.io.IOUtils;

public class JasperUtil {

    public static byte[] toPdfStream(String jasperFileName, Collection dataSource) throws JRException {

        InputStream reportInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {
            // The template is found through the thread context class loader, so jasperFileName is
            // a classpath resource path.
            reportInputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(jasperFileName);
            // No report parameters are passed, and each bean in dataSource supplies one record
            // whose properties feed the report fields.
            JasperPrint jasperPrint = JasperFillManager.fillReport(reportInputStream, null, new JRBeanCollectionDataSource(dataSource));
            byteArrayOutputStream = new ByteArrayOutputStream();
            doPDFReport(byteArrayOutputStream, jasperPrint);
            return byteArrayOutputStream.toByteArray();

        } finally {
            // Both streams are closed quietly whether filling succeeds or throws, and a
            // JRException still reaches the caller.
            IOUtils.closeQuietly(reportInputStream);
            IOUtils.closeQuietly(byteArrayOutputStream);
        }
    }

    /**
     * Returns nothing; the caller reads the written bytes from its own stream afterwards with
     * toByteArray.
     */
    public static void doPDFReport(ByteArrayOutputStream byteArrayOutputStream, JasperPrint jasperPrint) throws JRException {


        JRPdfExporter exporterPDF = new JRPdfExporter();
        exporterPDF.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
        exporterPDF.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
        exporterPDF.exportReport();


    }
}
