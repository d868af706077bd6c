package bel.nl.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the dictionary's records and answers the words that a user types at the console
 */
public class Menu {

    /** Every record loaded so far, in the order of the calls: Dutch, Cyrillic, Latin. */
    static final List<String[]> records = new ArrayList<>();

    /**
     * Keeps one record: a Dutch headword, a Belarusian word in Cyrillic and its Latin
     * transliteration. Each call adds a record, even one that is already held.
     */
    static void loadrecords(String dutch, String belarusian, String latin)
    {
        records.add(new String[] {dutch, belarusian, latin});
    }

    /**
     * Loads the records, then reads words from standard input, one a line, until the input ends,
     * and prints every record whose Dutch, Cyrillic or Latin string equals the word.
     */
    public static void main(String[] args) throws IOException
    {
        // Fills records before the first lookup; the loop below only reads them.
        OtherRecords10.check();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Autoflush makes each prompt appear before readLine blocks for input.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        while (true) {
            out.println("Type a word in Dutch, in Cyrillic or in Latin letters:");
            String line = in.readLine();
            if (line == null) {
                break;
            }
            // Lookup is by exact equals, so the word is trimmed and lowered here: "  Без " becomes
            // "без". A record holding capitals could never match.
            String word = line.trim().toLowerCase(Locale.ROOT);
            if (word.isEmpty()) {
                continue;
            }
            boolean found = false;
            // There is no break, so every matching record prints in load order, duplicates
            // included.
            for (String[] record : records) {
                if (record[0].equals(word) || record[1].equals(word) || record[2].equals(word)) {
                    out.println(record[0] + " - " + record[1] + " (" + record[2] + ")");
                    found = true;
                }
            }
            if (!found) {
                out.println("Nothing found for " + word);
            }
        }
    }
}
