#!/bin/sh
# Builds the stand-in key library: build.sh OUTDIR -> OUTDIR/libhappyBirthdaySong.so
# Uses gcc (or $CC) for the machine it runs on (x86-64 or Arm) and the JDK's JNI headers
# ($JAVA_HOME/include and include/linux; without JAVA_HOME the JDK of javac is used).
set -eu

out=${1:?usage: build.sh OUTDIR}
here=$(cd "$(dirname "$0")" && pwd)

jdk=${JAVA_HOME:-}
if [ -z "$jdk" ] || [ ! -f "$jdk/include/jni.h" ]; then
    javac_path=$(readlink -f "$(command -v javac)")
    jdk=$(dirname "$(dirname "$javac_path")")
fi
if [ ! -f "$jdk/include/jni.h" ]; then
    echo "build.sh: no jni.h under $jdk/include (set JAVA_HOME to a JDK)" >&2
    exit 1
fi

mkdir -p "$out"
${CC:-gcc} -shared -fPIC -O2 -Wall -Wextra \
    -I"$jdk/include" -I"$jdk/include/linux" \
    -o "$out/libhappyBirthdaySong.so" "$here/happy_birthday_song.c"
echo "built $out/libhappyBirthdaySong.so"
