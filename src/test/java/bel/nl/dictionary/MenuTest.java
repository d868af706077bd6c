package bel.nl.dictionary;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

/**
 * Tests the loading of the records and the lookup that the program runs on them
 */
class MenuTest {

    /**
     * Runs Menu.main on a fresh load with the given input, and returns the lines it printed
     * other than the prompt.
     */
    private static List<String> run(String input) throws Exception
    {
        // records is static and check() adds on every call; without this, the records would
        // double.
        Menu.records.clear();
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            // Set before main, which wraps System.out when it starts.
            System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            // Restored in finally so a failing run leaves later tests with the real console.
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // Drops the prompt printed before each read, including the read that meets the end of
        // input.
        return buffer.toString(StandardCharsets.UTF_8).lines()
            .filter(line -> !line.startsWith("Type a word"))
            .collect(Collectors.toList());
    }

    /**
     * check() hands all records to Menu in file order, with their strings intact.
     */
    @Test
    void loadsAllRecordsInOrder()
    {
        Menu.records.clear();
        OtherRecords10.check();
        assertEquals(1058, Menu.records.size());
        assertArrayEquals(new String[] {"vriezen", "закалець", "zakalec'"}, Menu.records.get(0));
        assertArrayEquals(new String[] {"zwoel", "эратычны", "èratyčny"}, Menu.records.get(1057));
    }

    /**
     * A Dutch word, a Cyrillic word typed with a capital and a transliteration with ў each
     * print every record that they match, in the order loaded.
     */
    @Test
    void answersTypedWords() throws Exception
    {
        // "vrij - без (bez)" appears twice because two equal records are held and both print.
        assertEquals(List.of(
                "vrij - без (bez)", "vrij - бяз (bâz)",
                "vrij - без (bez)", "zonder - без (bez)",
                "vullen - запаўняць (zapaўnâc')"),
            run("vrij\n  Без \nzapaўnâc'\n"));
    }

    /**
     * A blank line prints nothing; a part of a word, or a word typed with ' where the record
     * holds ’, is not found.
     */
    @Test
    void reportsWordsNotFound() throws Exception
    {
        // The typed ' is not the record's ’, and equals matches no part of a word.
        assertEquals(List.of("Nothing found for vri", "Nothing found for перамір'е"),
            run("\n   \nvri\nперамір'е\n"));
    }
}
