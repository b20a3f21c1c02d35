#!/usr/bin/env bash
# usage: android-resources.sh BUILD_DIR MANIFEST EXTRA_PACKAGES RES_DIR...
# Explodes the AARs that Maven copied to BUILD/aar, runs aapt for R.java and writes Robolectric's test_config.
set -euo pipefail

build=$1 manifest=$2 extra=$3
shift 3
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$framework" ] ||
  { echo "need Debian packages: apt-get install aapt android-framework-res unzip" >&2; exit 1; }

for scope in main test; do
  for f in "$build/aar/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    if [ "$scope" = main ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$build/classes"; fi
      done
    fi
  done
done

res_args=()
for r in "$@"; do res_args+=(-S "$r"); done
for d in "$build"/aar/main/*/; do
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res_args+=(-S "${d}res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    case ":$extra:" in *":$p:"*) ;; *) extra="${extra:+$extra:}$p" ;; esac
  fi
done

gen=$build/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$build/android"
cmd=(aapt package -f -m --auto-add-overlay
  -M "$manifest" -I "$framework" "${res_args[@]}"
  -J "$gen" --extra-packages "$extra"
  -F "$build/android/resources.ap_")
"${cmd[@]}"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
props=$build/generated-test-resources/robolectric/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
cat > "$props" <<EOT
android_merged_manifest=$manifest
android_resource_apk=$build/android/resources.ap_
android_custom_package=$app_pkg
EOT
