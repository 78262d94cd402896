package controllers.excel;

import controllers.exceptions.GipExcelException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaError;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Converts one sheet of an Excel workbook (xls, xlsx or xlsm) into a temporary UTF-8 CSV file in
 * {@link CSVFormat#EXCEL}, with every cell written as Excel shows it in a German locale: numbers
 * and dates in the cell's own format, formulas as their evaluated result. A missing cell gives an
 * empty field, so column positions stay those of the sheet.
 */
public class Xlsx2Csv {

	private Xlsx2Csv() {
	}

	/**
	 * Writes the sheet of the given name to a temporary CSV file, one record per row in row order.
	 * Rows without any value are skipped, so the first record is the first row with content (the
	 * header the callers skip), and each record ends at its last non-empty cell, so rows can be
	 * shorter than the header. The file is deleted when the JVM exits.
	 *
	 * @param excel
	 *            The workbook to read.
	 * @param sheetName
	 *            Name of the sheet to convert.
	 * @return The CSV file.
	 * @throws GipExcelException
	 *             if the workbook cannot be read or has no sheet of that name.
	 */
	public static File toCsv(File excel, String sheetName) {
		// Opened read-only, so closing the workbook never writes back to the uploaded file.
		try (Workbook workbook = WorkbookFactory.create(excel, null, true)) {
			Sheet sheet = workbook.getSheet(sheetName);
			if (sheet == null) {
				throw new GipExcelException("Sheet \"" + sheetName + "\" not found in " + excel.getName() + ".");
			}
			FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
			// References to other workbooks use the values Excel saved with this one.
			evaluator.setIgnoreMissingWorkbooks(true);
			DataFormatter formatter = new DataFormatter(Locale.GERMANY);

			File csv = File.createTempFile("xlsx2csv", ".csv");
			csv.deleteOnExit();
			try (CSVPrinter printer = new CSVPrinter(Files.newBufferedWriter(csv.toPath(), StandardCharsets.UTF_8), CSVFormat.EXCEL)) {
				for (Row row : sheet) {
					List<String> values = new ArrayList<>();
					int length = 0;
					for (int i = 0; i < row.getLastCellNum(); i++) {
						values.add(format(row.getCell(i), formatter, evaluator));
						if (!values.get(i).isEmpty()) {
							length = i + 1;
						}
					}
					if (length > 0) {
						printer.printRecord(values.subList(0, length));
					}
				}
			}
			return csv;
		} catch (IOException | InvalidFormatException e) {
			throw new GipExcelException("Could not convert sheet \"" + sheetName + "\" of " + excel.getName() + " to CSV.", e);
		}
	}

	private static String format(Cell cell, DataFormatter formatter, FormulaEvaluator evaluator) {
		if (cell == null) {
			return "";
		}
		try {
			return formatter.formatCellValue(cell, evaluator);
		} catch (RuntimeException e) {
			// A formula POI cannot evaluate keeps the result Excel saved with the file.
			CellStyle style = cell.getCellStyle();
			switch (cell.getCachedFormulaResultType()) {
			case Cell.CELL_TYPE_NUMERIC:
				return formatter.formatRawCellContents(cell.getNumericCellValue(), style.getDataFormat(), style.getDataFormatString());
			case Cell.CELL_TYPE_BOOLEAN:
				return cell.getBooleanCellValue() ? "TRUE" : "FALSE";
			case Cell.CELL_TYPE_ERROR:
				return FormulaError.forInt(cell.getErrorCellValue()).getString();
			default:
				return cell.getStringCellValue();
			}
		}
	}
}
