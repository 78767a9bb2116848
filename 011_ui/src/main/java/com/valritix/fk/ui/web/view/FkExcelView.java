/*
 * Renders an ExcelReport taken from the model as a downloadable .xls sheet. Rows 0 to 3 hold the
 * status, date, title and comma-joined search parameters in column A. Row 4 holds bold, centred
 * table headers, and each search result fills one row from row 5 on. Data cells that look like
 * money amounts share one right-aligned style, and columns are sized once all rows are written.
 */
package com.valritix.fk.ui.web.view;

import com.valritix.fk.ui.dto.ExcelReport;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.springframework.web.servlet.view.document.AbstractExcelView;

public class FkExcelView extends AbstractExcelView {
    /**
     * Callers must put the ExcelReport in the model under this key; without it only the attachment
     * header is set and nothing is written to the workbook.
     */
    public static final String EXCEL_REPORT_DATA = "EXCEL_REPORT_DATA";

    /**
     * Matches digits with optional spaces, non-breaking spaces or commas, followed by a comma or
     * dot and exactly two digits. For example, "1 234,56" and "1000.00" match, but "1000" and
     * "12,5" do not.
     */
    private static final String AMOUNT_PATTERN = "[0-9((,)?|( )?|(\\u00A0)?)]+((,|\\.)[0-9]{2})";

    private String reportName = "report.xls";

    public FkExcelView() {
    }

    public FkExcelView(String reportName) {
        this.reportName = reportName;
    }

    @Override
    protected void buildExcelDocument(Map<String, Object> model, HSSFWorkbook workbook,
                                      HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Sets the download file name, which is report.xls unless a name is given to the
        // constructor.
        response.setHeader("Content-Disposition",
                new StringBuilder("attachment; filename=\"").append(reportName).append("\"").toString());

        final ExcelReport excelReport = (ExcelReport) model.get(EXCEL_REPORT_DATA);
        if (excelReport == null) {
            return;
        }

        Sheet sheet = workbook.createSheet();

        //status
        Row status = sheet.createRow(0);
        status.createCell(0).setCellValue(excelReport.getStatus());

        //date
        Row date = sheet.createRow(1);
        date.createCell(0).setCellValue(excelReport.getDate());

        //title
        Row title = sheet.createRow(2);
        title.createCell(0).setCellValue(excelReport.getTitle());

        //parameters
        Row searchParameters = sheet.createRow(3);
        searchParameters.createCell(0).setCellValue(StringUtils.join(excelReport.getSearchParameters(), ","));

        //headers
        Row searchResultTableHeaderRow = sheet.createRow(4);
        for (int i = 0; i < excelReport.getTableHeaders().size(); i++) {
            Cell cell = searchResultTableHeaderRow.createCell(i);

            HSSFCellStyle style = workbook.createCellStyle();
            style.setAlignment(HSSFCellStyle.ALIGN_CENTER);

            HSSFFont font = workbook.createFont();
            font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
            style.setFont(font);

            cell.setCellStyle(style);
            cell.setCellValue(excelReport.getTableHeaders().get(i));
        }

        //data
        int firstDataRowIndex = 5;
        // Created on the first amount cell and reused for every later one, so a report with no
        // amounts adds no extra style.
        HSSFCellStyle amountStyle = null;
        for (int i = 0; i < excelReport.getSearchResult().size(); i++) {
            Row searchResultDataRow = sheet.createRow(i + firstDataRowIndex);
            List<String> values = excelReport.getSearchResult().get(i).getValues();

            for (int j = 0; j < values.size(); j++) {
                Cell cell = searchResultDataRow.createCell(j);
                String value = values.get(j);

                if(StringUtils.isNotEmpty(value) && value.matches(AMOUNT_PATTERN)) {
                    if (amountStyle == null) {
                        amountStyle = workbook.createCellStyle();
                        amountStyle.setAlignment(HSSFCellStyle.ALIGN_RIGHT);
                    }
                    cell.setCellStyle(amountStyle);
                }

                cell.setCellValue(value);
            }

            // Keeps column A at 14 characters wide, since POI counts width in 1/256 of a
            // character. This width is set only when there is at least one data row.
            sheet.setColumnWidth(0, 256 * 14);
        }

        // Starts at 1 so that column A keeps the fixed width set above.
        for (int i = 1; i < excelReport.getTableHeaders().size(); i++) {
            sheet.autoSizeColumn(i);
        }
    }

}
