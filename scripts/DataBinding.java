import android.databinding.tool.BaseDataBinder;
import android.databinding.tool.LayoutXmlProcessor;
import android.databinding.tool.store.LayoutInfoInput;
import android.databinding.tool.util.RelativizableFile;
import android.databinding.tool.writer.JavaFileWriter;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the data-binding layout processor and base-class writer (androidx.databinding:databinding-compiler-common, the
 * part of the Android Gradle plug-in that does this) as scripts/android_res.py asks, in one JVM for all packages:
 *
 *   java -cp TOOL_CLASS_PATH scripts/DataBinding.java JOB_FILE
 *
 * JOB_FILE has tab-separated lines: "gen DIR" (where the binding classes go), "work DIR" (layout info and artifact
 * folders), then per package, in order, "package NAME" and its "layout IN OUT" lines (OUT: where the stripped layout
 * goes). Each package's run sees the binding classes of the runs before it (an included layout gets its type).
 */
public class DataBinding {
    public static void main(String[] args) throws Exception {
        File gen = null, work = null;
        String pkg = null;
        List<String[]> layouts = new ArrayList<>();
        List<File> done = new ArrayList<>();
        for (String line : Files.readAllLines(new File(args[0]).toPath())) {
            String[] p = line.split("\t");
            if (p[0].equals("gen")) {
                gen = new File(p[1]);
            } else if (p[0].equals("work")) {
                work = new File(p[1]);
            } else if (p[0].equals("layout")) {
                layouts.add(p);
            } else if (p[0].equals("package")) {
                if (pkg != null) done.add(run(pkg, layouts, gen, work, done));
                pkg = p[1];
                layouts = new ArrayList<>();
            }
        }
        if (pkg != null) run(pkg, layouts, gen, work, done);
    }

    /** Strips one package's layouts and writes their binding classes; returns its artifact folder. */
    static File run(String pkg, List<String[]> layouts, File gen, File work, List<File> deps) throws Exception {
        JavaFileWriter writer = new JavaFileWriter() {
            @Override
            public void writeToFile(String canonicalName, String contents) {
                File f = new File(gen, canonicalName.replace('.', '/') + ".java");
                f.getParentFile().mkdirs();
                try {
                    Files.write(f.toPath(), contents.getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void deleteFile(String canonicalName) {
                new File(gen, canonicalName.replace('.', '/') + ".java").delete();
            }
        };
        File dir = new File(work, pkg);
        File info = new File(dir, "info"), artifacts = new File(dir, "artifacts"), log = new File(dir, "log");
        artifacts.mkdirs();
        log.mkdirs();
        LayoutXmlProcessor processor = new LayoutXmlProcessor(pkg, writer, file -> null, true);
        for (String[] l : layouts) {
            File out = new File(l[2]);
            out.getParentFile().mkdirs();
            processor.processSingleFile(RelativizableFile.fromAbsoluteFile(new File(l[1]), null), out, true, true);
        }
        processor.writeLayoutInfoFiles(info);
        new BaseDataBinder(new LayoutInfoInput(new LayoutInfoInput.Args(List.of(), List.of(), info, deps, artifacts, log,
                pkg, false, null, true, true, true)), null).generateAll(writer);
        return artifacts;
    }
}
