#!/usr/bin/env bash
# Makes R (for com.renvalio.app, every AAR package and every project package that uses its own R) and the resources
# apk that Robolectric reads, with Debian's aapt. Run by the app module's build: aapt.sh <repo root> <app target dir>
set -euo pipefail
root=$1 target=$2
aars=${3:-$root/android-libs/target/aar}
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$target/test-classes/com/android/tools"
src=$root/src/main/java
# Packages whose R the code uses: imported ones and those used unqualified in the file's own package.
own=$(grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' --include=*.java --include=*.kt "$src" | xargs grep -LE '^import [a-z0-9_.]+\.R;?$' \
      | xargs sed -nE 's/^package ([a-zA-Z0-9_.]+);?.*/\1/p' || true)
imported=$(grep -rhoE '^import [a-z0-9_.]+\.R;?$|[a-z][a-z0-9_]*(\.[a-z0-9_]+)+\.R\.[a-z]+\.' --include=*.java --include=*.kt "$src" "$root/stubs" 2>/dev/null \
      | sed -E 's/^import //; s/\.R(;|\.[a-z]+\.)?$//' | grep -v '^android$' || true)
checked_in=$(find "$src" -name R.java | xargs -r sed -nE 's/^package ([a-zA-Z0-9_.]+);.*/\1/p')
aarpkgs=$(for m in "$aars"/*/AndroidManifest.xml; do sed -nE 's/.*package="([^"]+)".*/\1/p' "$m" | head -1; done)
pkgs=$(printf '%s\n' $own $imported $aarpkgs | sort -u | grep -vxF -e com.renvalio.app -e android $(printf -- '-e %s ' $checked_in) | paste -sd:)
res=()
for d in "$aars"/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
# Assets: the app's, then each AAR's (as the Android build merges them).
rm -rf "$target/assets" && mkdir -p "$target/assets" && cp -r "$root/src/main/assets/." "$target/assets/"
for d in "$aars"/*/assets; do [ -d "$d" ] && cp -rn "$d/." "$target/assets/"; done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -A "$target/assets" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$gen" -F "$target/resources.ap_"
# The checked-in R classes stand for their packages: drop any generated copy.
for p in $checked_in; do rm -rf "$gen/${p//.//}/R.java"; done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.renvalio.app
PROPS
