#!/bin/sh
# Builds the liblat stand-in (lat.c) into OUTDIR/liblat.so with the machine's gcc and the JDK's jni.h.
# usage: stubs/liblat/build.sh OUTDIR
set -e
OUT=${1:?usage: build.sh OUTDIR}
DIR=$(cd "$(dirname "$0")" && pwd)
if [ -z "$JAVA_HOME" ]; then
  JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$OUT"
gcc -O2 -shared -fPIC -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o "$OUT/liblat.so" "$DIR/lat.c"
