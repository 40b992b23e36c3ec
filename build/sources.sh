#!/bin/sh
# sources.sh TARGET BASEDIR  (Maven: generate-sources)
# Copies src/main/java to TARGET/src-main, less the files listed in build/not-building.txt (paths
# under src/main/java, one a line): the files that do not compile yet stay out of the build.
set -e
T=$1; B=$2
rm -rf "$T/src-main"; mkdir -p "$T"; cp -r "$B/src/main/java" "$T/src-main"
[ -f "$B/build/not-building.txt" ] || exit 0
sed -e 's/#.*//' -e '/^ *$/d' "$B/build/not-building.txt" | while read -r f; do rm -f "$T/src-main/$f"; done
