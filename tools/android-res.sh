#!/bin/bash
# Puts a module's AAR dependencies on the class path and makes its resources with Debian's aapt2 (aapt 1 can't
# keep the first commit's attr ids, since it must put attr first, and knows no navigation graphs).
# usage (from the module directory, after copy-dependencies has filled target/aar-files/{main,test}):
#   android-res.sh MANIFEST RES ASSETS PUBLIC_IDS_SRC EXTRA_R_PACKAGES
#   PUBLIC_IDS_SRC: source tree whose R$*.java files give ids that must keep their values, or "-"
#   EXTRA_R_PACKAGES: space-separated packages that get an R of their own besides the manifest's, or "-"
# Writes target/generated-sources/r (R classes), target/resources.ap_ and Robolectric's test_config.properties.
set -euo pipefail
manifest=$1 res=$2 assets=$3 public_src=$4 extra=$5
tools=$(cd "$(dirname "$0")" && pwd)
T=$(pwd)/target
framework=/usr/share/android-framework-res/framework-res.apk

# 1. AAR classes onto the class path (main AARs into target/classes, test-only ones into target/test-classes).
mkdir -p "$T/classes" "$T/test-classes" "$T/aars" "$T/aar-res"
res_args=()
for aar in "$T"/aar-files/main/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar) dir="$T/aars/$name"
  if [ ! -d "$dir" ] || [ "$tools/aapt2-compat.py" -nt "$dir" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
    done
    if [ -d "$dir/res" ]; then
      python3 "$tools/aapt2-compat.py" "$dir/res" "$T/aar-res/$name"
      aapt2 compile --dir "$T/aar-res/$name" -o "$T/aar-res/$name.zip"
    fi
  fi
  [ -e "$T/aar-res/$name.zip" ] && res_args+=(-R "$T/aar-res/$name.zip")
done
for aar in "$T"/aar-files/test/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$T/aar-files/main/$(basename "$aar")" ] && continue
  tmp=$(mktemp -d)
  unzip -q -o "$aar" -d "$tmp" 'classes.jar' 'libs/*' 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -e "$jar" ] && unzip -q -o "$jar" -d "$T/test-classes"
  done
  rm -rf "$tmp"
done

# 2. The module's resources, with public.xml made from the first commit's R$*.java ids.
rm -rf "$T/res" "$T/res.zip" "$T/resources.ap_" "$T/generated-sources/r"
mkdir -p "$T/res" "$T/generated-sources/r" "$T/merged-assets"
[ -d "$res" ] && cp -r "$res"/. "$T/res/"
if [ "$public_src" != "-" ]; then
  mkdir -p "$T/res/values"
  python3 "$tools/public-ids.py" "$public_src" "$T/res" > "$T/res/values/public_first_commit.xml"
fi
[ -d "$assets" ] && cp -r "$assets"/. "$T/merged-assets/"
aapt2 compile --dir "$T/res" -o "$T/res.zip"
# Libraries first and the module last: a later -R overrides an earlier one, as Gradle's resource merge does.
aapt2 link --auto-add-overlay --manifest "$manifest" -I "$framework" --java "$T/generated-sources/r" \
  "${res_args[@]}" -R "$T/res.zip" -A "$T/merged-assets" -o "$T/resources.ap_" 2>&1 | { grep -v ': warn: ' || true; }
[ -e "$T/resources.ap_" ] || exit 1

# 3. R for the manifest's package, with non-final nested classes, and a small R for each other package that
#    extends it, so that the AARs' compiled references and the code's other R imports resolve.
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
app_r="$T/generated-sources/r/${package//.//}/R.java"
sed -i 's/public static final class/public static class/' "$app_r"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$app_r")
packages=$(for m in "$T"/aars/*/AndroidManifest.xml; do [ -e "$m" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done)
[ "$extra" != "-" ] && packages="$packages $extra"
for p in $(echo $packages | tr ' ' '\n' | sort -u); do
  [ "$p" = "$package" ] && continue
  f="$T/generated-sources/r/${p//.//}/R.java"
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $package.R.$t {}"; done
    echo "}"; } > "$f"
done

# 4. Where Robolectric finds the manifest and the resource package.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/merged-assets
android_custom_package=$package
PROPS
