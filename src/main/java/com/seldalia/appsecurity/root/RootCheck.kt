/*
 * Decides whether the device looks rooted by running a chain of checks and stopping at the first
 * one that fires. The checks run in this order: installed packages from two fixed lists, an su
 * binary in known directories or PATH, getprop values, writable system mounts, test-keys build
 * tags, a which su lookup, and finally a magisk binary. isRooted drives the chain and calls the
 * private helpers, which read the fixed list fields. Shell commands run through Runtime.exec, and
 * each process is destroyed once its output has been read.
 */
package com.seldalia.appsecurity.root

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Scanner

internal class RootCheck {
    /**
     * Package names looked up through PackageManager; if any one is installed, isRooted returns
     * true.
     */
    private val suPackages = listOf(
        "com.noshufou.android.su",
        "com.noshufou.android.su.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su",
        "com.topjohnwu.magisk",
        "com.kingroot.kinguser",
        "com.kingo.root",
        "com.smedialink.oneclickroot",
        "com.zhiqupk.root.global",
        "com.alephzain.framaroot"
    )
    /**
     * Second package list, checked only after none of suPackages was found.
     */
    private val patcherPackages = listOf(
        "com.koushikdutta.rommanager",
        "com.koushikdutta.rommanager.license",
        "com.dimonvideo.luckypatcher",
        "com.chelpus.lackypatch",
        "com.ramdroid.appquarantine",
        "com.ramdroid.appquarantinepro",
        "com.android.vending.billing.InAppBillingService.COIN",
        "com.chelpus.luckypatcher"
    )
    /**
     * Directories searched by isBinaryInPath; each ends in a slash so it compares equal to PATH
     * entries after they are normalized.
     */
    private val suBinaryPaths = listOf(
        "/data/local/",
        "/data/local/bin/",
        "/data/local/xbin/",
        "/sbin/",
        "/su/bin/",
        "/system/bin/",
        "/system/bin/.ext/",
        "/system/bin/failsafe/",
        "/system/sd/xbin/",
        "/system/usr/we-need-root/",
        "/system/xbin/",
        "/cache/",
        "/data/",
        "/dev/"
    )

    /**
     * Mount points compared case-insensitively with the mount point field of each mount output
     * line; a match with the rw option flags the device.
     */
    private val systemMountPaths = listOf(
        "/system",
        "/system/bin",
        "/system/sbin",
        "/system/xbin",
        "/vendor/bin",
        "/sbin",
        "/etc"
    )

    /**
     * Returns true at the first package that getPackageInfo resolves. A NameNotFoundException
     * means that package is absent, and the loop moves on. An empty list returns false.
     */
    private fun isAnyPackageInstalled(context: Context, packages: List<String>): Boolean {
        val packageManager = context.packageManager
        packages.forEach { pkg ->
            try {
                packageManager.getPackageInfo(pkg, 0)
                return true
            } catch (_: PackageManager.NameNotFoundException) {
            }
        }
        return false
    }

    private fun runCommandLines(cmd: String): List<String> {
        val process = Runtime.getRuntime().exec(cmd)
        try {
            val stream = process.inputStream ?: return emptyList()
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // output as one token, which is then split into lines.
            val text = Scanner(stream).use { it.useDelimiter("\\A").next() }
            return text.split("\n")
        } finally {
            // Destroying in finally ends the child process even when reading throws.
            process.destroy()
        }
    }

    internal fun isRooted(context: Context): Boolean {
        if (isAnyPackageInstalled(context, suPackages)) return true
        if (isAnyPackageInstalled(context, patcherPackages)) return true
        if (isBinaryInPath("su")) return true

        val getpropMap = mapOf(
            "ro.debuggable" to "1",
            "ro.secure" to "0"
        )
        // getprop prints lines such as [ro.secure]: [0]. A line is flagged when it contains a key
        // and that key's bracketed value, for example ro.debuggable together with [1].
        val propFlagged = runCommandLines("getprop").any { line ->
            getpropMap.keys.any { k -> line.contains(k) && line.contains("[${getpropMap[k]}]") }
        }
        if (propFlagged) return true

        // Each line is split on single spaces and needs at least four fields. The second field is
        // taken as the mount point and the fourth as comma-separated options, so a line with
        // /system and rw,relatime in those positions flags the device.
        val mountFlagged = runCommandLines("mount").any { line ->
            val parts = line.split(" ")
            if (parts.size < 4) return@any false
            val mountPoint = parts[1]
            val options = parts[3]
            systemMountPaths.any { p ->
                mountPoint.equals(p, ignoreCase = true) &&
                    options.split(",").any { it.equals("rw", ignoreCase = true) }
            }
        }
        if (mountFlagged) return true

        val buildTags = Build.TAGS
        // Build.TAGS is a platform String that can be null, so it is checked before contains.
        if (!buildTags.isNullOrEmpty() && buildTags.contains("test-keys")) return true

        if (isSuRunnableViaWhich()) return true
        if (isBinaryInPath("magisk")) return true
        return false
    }

    /**
     * Runs which su and returns true if it prints at least one line. Any Throwable, such as exec
     * failing, leaves the result false.
     */
    private fun isSuRunnableViaWhich(): Boolean {
        var result = false
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            if (process != null) {
                val reader = BufferedReader(InputStreamReader(process!!.inputStream))
                result = reader.readLine() != null
            }
        } catch (t: Throwable) {
            // ignore
        } finally {
            process?.destroy()
        }
        return result
    }

    /**
     * Searches suBinaryPaths plus each PATH entry not already listed. A trailing slash is added to
     * PATH entries so that /system/bin and /system/bin/ are not both searched. File.exists is true
     * for a file or a directory with that name.
     */
    private fun isBinaryInPath(name: String): Boolean {
        val pathEnv = System.getenv("PATH")
        val searchPaths: MutableList<String> = if (pathEnv.isNullOrEmpty()) {
            suBinaryPaths.toMutableList()
        } else {
            val merged = mutableListOf<String>()
            merged.addAll(suBinaryPaths)
            for (p in pathEnv.split(":")) {
                val path = if (p.endsWith("/")) p else "$p/"
                if (!merged.contains(path)) merged.add(path)
            }
            merged
        }
        return searchPaths.any { p -> File(p, name).exists() }
    }

    companion object
}
