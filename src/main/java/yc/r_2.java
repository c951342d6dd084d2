package yc;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Wraps a random access file and hands out handles to it through {@link #c(long)}.
 */
public final class r_2 implements Closeable {
  public final ReentrantLock r = new ReentrantLock();
  public final RandomAccessFile s;

  /**
   * q counts handles opened through c and not yet released; d marks this closed.
   */
  public int q;
  public boolean d;

  public r_2(RandomAccessFile s) {
    this.s = s;
  }

  /**
   * Return the length of the current file.
   */
  public long a() throws IOException {
    // The closed check uses lock r, but the length is read under this object's monitor.
    r.lock();
    try {
      if (d) {
        throw new IllegalStateException("closed");
      }
    } finally {
      r.unlock();
    }
    synchronized (this) {
      return s.length();
    }
  }

  @Override public void close() throws IOException {
    r.lock();
    try {
      if (d) return;
      d = true;
      if (q != 0) return; // Handles from c() are still open.
    } finally {
      r.unlock();
    }

    // Reached only when no handle from c was open at close time.
    synchronized (this) {
      s.close();
    }
  }

  public l_2 c(long pos) {
    r.lock();
    try {
      if (d) {
        throw new IllegalStateException("closed");
      }
      // While q is above zero, close leaves the file open.
      q++;
    } finally {
      r.unlock();
    }

    return new l_2(this, pos);
  }
}
