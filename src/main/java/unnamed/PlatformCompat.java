/*
 * Each method forwards directly to a single Android or java.nio call with no checks of its own,
 * and any IOException reaches the caller.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;

import dalvik.system.InMemoryDexClassLoader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;

/** Helper methods to refer to different APIs depending on platform versions. */
public abstract class PlatformCompat {

	/** Does nothing. */
	public static void warmUp() {
	}

	/**
	 * Changes the given builder in place, adding unbuffered I/O detection to its policy.
	 */
	public static void enableUnbufferedIo(StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
		threadPolicyBuilder.detectUnbufferedIo();
	}

	/**
	 * Loads dex code held in the buffer from memory, delegating class lookups to the parent
	 * loader.
	 */
	public static InMemoryDexClassLoader createInMemoryLoader(ByteBuffer buffer, ClassLoader parent) {
		return new InMemoryDexClassLoader(buffer, parent);
	}

	public static void setLastModifiedTime(Path path, FileTime time) throws IOException {
		Files.setLastModifiedTime(path, time);
	}

	/**
	 * Uses the same channel id as getAvailabilityChannel, so once this channel is registered that
	 * lookup finds it. Importance is high.
	 */
	public static NotificationChannel createAvailabilityChannel(String name) {
		return new NotificationChannel(
				"com.google.android.gms.availability",
				name,
				NotificationManager.IMPORTANCE_HIGH);
	}

	public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
		// Returns null when no channel with this id has been registered.
		return notificationManager.getNotificationChannel("com.google.android.gms.availability");
	}

	public static void setPermissions(Path dest, HashSet<PosixFilePermission> allPosixPermissions)
			throws IOException {
		// Replaces the file's whole permission set with the given set rather than adding to it.
		Files.setPosixFilePermissions(dest, allPosixPermissions);
	}
}
