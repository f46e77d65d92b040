package app.file;

import java.io.File;

import app.data.DataSource;

/**
 * A DataSource whose payload is the given File. It adds no behaviour of its own.
 */
public final class FileSource extends DataSource<File> {

  public FileSource(File file) {
    super(file);
  }
}
