#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the support library AARs, puts their classes into
# target/classes, makes R (and the libraries' own R classes) with Debian's aapt, and writes the
# resource package and the config file through which Robolectric finds the app's resources.
set -euo pipefail
target=$1
aar=$target/aar
gen=$target/generated-sources/r
out=$target/classes
mkdir -p "$gen" "$out/com/android/tools"
pkgs=
for f in "$aar"/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  if [ -f "$d/classes.jar" ]; then (cd "$out" && jar xf "$d/classes.jar"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkgs=$pkgs${pkgs:+:}$p
done
res=()
for r in appcompat-v7 support-compat recyclerview-v7 coordinatorlayout; do
  res+=(-S "$aar/com.android.support.$r/res")
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$target/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.calleria.ffnl.student\n' \
  "$PWD/src/main/AndroidManifest.xml" "$target/resources.ap_" > "$out/com/android/tools/test_config.properties"
