#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources): puts the unpacked AARs' classes on the class path
# (target/classes) and links the app's and the AARs' resources with Debian's aapt into R.java for
# in.dslen.obroVik and every library package, and target/app.apk, which Robolectric reads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
main=$root/src/main
mkdir -p "$target/classes/com/android/tools" "$target/generated-sources/r"
res=(-S "$main/res" -S "$root/stubs/res")
packages=(androidx.databinding.library)
for aar in "$target"/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/classes" ; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -d "$dir/res" ]; then python3 "$root/build/aapt_compat.py" "$dir/res"; fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
# assets: the app's own, and the word databases made from src/main/sql
rm -rf "$target/assets" && mkdir -p "$target/assets" && cp -r "$main/assets/." "$target/assets/"
python3 "$root/build/make_db.py" "$main/sql" "$target/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$main/AndroidManifest.xml" -A "$target/assets" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/app.apk"
# core reads android:lStar, which the framework aapt links against predates: it reads the app's lStar
find "$target/generated-sources/r" -name R.java -exec sed -i -E \
    's/(public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar = \3;/' {} +
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_merged_resources=$main/res
android_merged_assets=$target/assets
android_resource_apk=$target/app.apk
android_custom_package=in.dslen.obroVik
PROPS
