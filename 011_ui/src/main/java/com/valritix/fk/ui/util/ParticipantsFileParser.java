/*
 * Converts between participant records and a semicolon-separated CSV in the Windows-1251 encoding,
 * using Super CSV bean reading and writing. read and getSubordinariesFile share one column order
 * and one set of cell checks, so a file written by one has the layout the other expects.
 * Processors are paired by position with the header names, which name properties of
 * EsiaUserParticipants, so both arrays must keep the same length and order.
 */
package com.valritix.fk.ui.util;

import com.valritix.fk.dbaccess.model.EsiaUserParticipants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.supercsv.cellprocessor.Optional;
import org.supercsv.cellprocessor.constraint.StrMinMax;
import org.supercsv.cellprocessor.ift.CellProcessor;
import org.supercsv.exception.SuperCsvCellProcessorException;
import org.supercsv.io.CsvBeanReader;
import org.supercsv.io.CsvBeanWriter;
import org.supercsv.io.ICsvBeanReader;
import org.supercsv.io.ICsvBeanWriter;
import org.supercsv.prefs.CsvPreference;

public class ParticipantsFileParser {

    /**
     * The double quote is the quote character, the semicolon the delimiter, and rows end with a
     * newline.
     */
    private static final CsvPreference OPC_CSV_PREFERENCE = new CsvPreference.Builder('"', ';', "\n").build();

    public static List<EsiaUserParticipants> read(byte[] file) throws IOException {
        List<EsiaUserParticipants> participants = new ArrayList<EsiaUserParticipants>();

        ICsvBeanReader reader = null;
        try {
            reader = new CsvBeanReader(
                    new InputStreamReader(new ByteArrayInputStream(file), "Cp1251"),
                    OPC_CSV_PREFERENCE
            );
            CellProcessor[] processors = getProcessors();
            String[] headers = getHeaders();
            EsiaUserParticipants participant;
            // No header row is skipped: every line, the first included, is mapped to a bean.
            while ((participant = reader.read(EsiaUserParticipants.class, headers, processors)) != null) {
                participant.assignGuid();
                participants.add(participant);
            }
            return participants;

        } catch (SuperCsvCellProcessorException e) {
            // A cell that breaks a length rule, such as an inn of 9 characters, is rethrown
            // unchecked, so parsing stops at the first bad row and no partial list is returned.
            throw new RuntimeException(e);
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }


    /**
     * Rows are written in the set's iteration order, with no header line.
     */
    public static byte[] getSubordinariesFile(Set<EsiaUserParticipants> participants) throws IOException {
        ICsvBeanWriter writer = null;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream(1024);
            writer = new CsvBeanWriter(new OutputStreamWriter(out, "Cp1251"), OPC_CSV_PREFERENCE);
            String[] headers = getHeaders();
            CellProcessor[] processors = getProcessors();

            for (EsiaUserParticipants participant : participants) {
                writer.write(participant, headers, processors);
            }
        } catch (SuperCsvCellProcessorException e) {
            throw new RuntimeException(e);
        } finally {
            // Closing the writer flushes the encoded text into out, so the bytes are taken only
            // after this block.
            if (writer != null) {
                writer.close();
            }
            if (out != null) {
                out.close();
            }

        }
        // A ByteArrayOutputStream still gives its contents after close.
        return out != null ? out.toByteArray() : new byte[0];
    }

    /**
     * Lengths are inclusive: inn must have 10 to 12 characters, kpp exactly 9 when present, and
     * participantRole 1 or 2. An empty name, inn or participantRole cell fails, Optional passes
     * null through for empty columns, and changeKind is not checked.
     */
    private static CellProcessor[] getProcessors() {
        return new CellProcessor[]{
                new StrMinMax(1, 2048), // name
                new StrMinMax(10, 12), // inn
                new Optional(new StrMinMax(9, 9)), // kpp
                new Optional(new StrMinMax(1, 110)), // documentBase
                new StrMinMax(1, 2), // participantRole
                new Optional(), // changeKind
                new org.supercsv.cellprocessor.Optional(new StrMinMax(0, 10)), // urn
        };
    }

    /**
     * Each name must match an EsiaUserParticipants property and sit at the same position as its
     * processor in getProcessors.
     */
    private static String[] getHeaders() {
        return new String[]{
                "name",
                "inn",
                "kpp",
                "documentBase",
                "participantRole",
                "changeKind",
                "urn",
        };
    }
}
