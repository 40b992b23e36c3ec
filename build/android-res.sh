#!/bin/sh
# android-res.sh TARGET BASEDIR PACKAGE  (Maven: generate-sources)
# Explodes the AARs copied by maven-dependency-plugin, puts their classes on the class path, makes their
# aapt2-era res/ acceptable to Debian's API-29 aapt (v1), runs aapt (R.java + resources.ap_), and writes
# Robolectric's test_config.properties.
set -e
T=$1; B=$2; P=$3; A=$T/aar
for a in "$A"/*.aar "$T"/aar-test/*.aar; do
  [ -e "$a" ] || continue; d=${a%.aar}
  [ -d "$d" ] && [ "$d" -nt "$a" ] && continue
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  case $d in */aar-test/*) c=$T/test-classes ;; *) c=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$c"; done
done
# API-29 aapt vs. resources made for aapt2 / newer framework-res. (a) -v30+ dirs name framework
# resources API 29 lacks; (b) <id> tag; (c) format on an android: attr in a styleable; (d) "30%" dimen;
# (e) android:lStar (core>=1.7) -> local attr, R field name kept; (f) id used before declared
rm -rf "$A"/*/res/*-v3[0-9] "$A"/*/res/*-v4[0-9]
sed -i -E -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
  -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' \
  "$A"/*/res/values*/*.xml
sed -i 's#"@id/#"@+id/#g' "$A"/*/res/layout*/*.xml
S=; for r in "$A"/*/res; do S="$S -S $r"; done
PKGS=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$A"/*/AndroidManifest.xml)
R=$T/generated-sources/r; AR=$R/$(echo "$P" | tr . /)/R.java
mkdir -p "$R" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$B/src/main/res" $S -J "$R" -F "$T/resources.ap_"
# Each library's code reads <its package>.R: give each a stub whose inner classes extend the app's
# (the JVM resolves a static field through superclasses): 1 big R.java instead of one per library.
sed -i 's/public static final class/public static class/' "$AR"
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\).*/\1/p' "$AR")
for pkg in $PKGS; do
  f=$R/$(echo "$pkg" | tr . /)/R.java; mkdir -p "${f%/R.java}"
  { echo "package $pkg; public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $P.R.$t {}"; done; echo "}"; } > "$f"
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" "$P" > "$T/test-classes/com/android/tools/test_config.properties"
