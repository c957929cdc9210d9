#!/usr/bin/env bash
# AAR classes and Android resources for a plain Maven build (no Android Gradle plugin), with
# Debian's aapt and Debian's framework-res.apk (API 29): the same route on x86_64 and aarch64.
#   apt-get update && apt-get install -y aapt android-framework-res
# usage: android-resources.sh <project basedir> <project build directory>
# Expects maven-dependency-plugin to have copied the app's AARs into <build>/aar/main and the
# test-only AARs into <build>/aar/test.
set -euo pipefail
base=$1
target=$2
aapt=/usr/bin/aapt
framework=/usr/share/android-framework-res/framework-res.apk
for f in "$aapt" "$framework"; do
  [ -e "$f" ] || { echo "android-resources.sh: $f is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
done
aar=$target/aar
gen=$target/generated-sources/aapt
out=$target/aapt
manifest=$base/src/main/AndroidManifest.xml
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$out"

# 1. Unpack each AAR (to <build>/aar/x/...) and put its classes.jar and libs/*.jar contents
#    into target/classes (test AARs: target/test-classes). javac, kotlinc and surefire read
#    them from there: Maven always puts those directories on the class path.
#    The one rewrite: aapt 1 does not know the <id name="x"/> shorthand (lifecycle >= 2.3 and
#    savedstate >= 1.1 use it for their view_tree_* ids), so it becomes <item type="id" name="x"/>.
unpack() { # <dir of .aar files> <class destination> <unpack dir>
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$3/$n; stamp=$2/META-INF/aar-classes/$n
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$f" -d "$d"
      if [ -d "$d/res" ]; then
        for x in $(grep -rlE --include='*.xml' '<id[[:space:]]' "$d/res" || true); do
          sed -i -E 's#<id[[:space:]]+name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$x"
          echo "android-resources.sh: <id> -> <item type=\"id\"> in ${x#"$3"/}"
        done
      fi
    fi
    if [ ! -e "$stamp" ] || [ "$f" -nt "$stamp" ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -e "$j" ] && unzip -qo "$j" -d "$2"
      done
      rm -f "$2/META-INF/MANIFEST.MF"
      mkdir -p "$(dirname "$stamp")"; touch "$stamp"
    fi
  done
}
unpack "$aar/main" "$target/classes" "$aar/x/main"
unpack "$aar/test" "$target/test-classes" "$aar/x/test"

# 2. Link the app's res and every AAR's res against the framework resources into an .ap_,
#    with R.java for the app's package (every symbol, final ids) and R.txt.
#    aapt 1: the first -S wins, so the app's res comes first.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
rm -rf "$gen" && mkdir -p "$gen"
args=(package -f --auto-add-overlay --no-version-vectors -M "$manifest" -I "$framework"
      -J "$gen" -F "$out/resources.ap_" --output-text-symbols "$out")
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
for d in "$aar"/x/main/*/res; do [ -d "$d" ] && args+=(-S "$d"); done
"$aapt" "${args[@]}"
# Debian's aapt writes R.java at the top of -J; put it in its package directory
if [ -f "$gen/R.java" ]; then mkdir -p "$gen/${app_pkg//.//}"; mv "$gen/R.java" "$gen/${app_pkg//.//}/R.java"; fi

# 3. One R class per AAR package, holding the symbols of that package's R.txt files with
#    the ids the link gave them (as the Android Gradle plugin does; aapt's --extra-packages
#    would copy the whole app R into every package).
declare -A rtxt=()
for d in "$aar"/x/main/*/; do
  d=${d%/}
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && rtxt[$pkg]+=" $d/R.txt"
done
for pkg in "${!rtxt[@]}"; do
  mkdir -p "$gen/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); arr[k] = v } else val[k] = $4; next }
    { k = $2 " " $3; if (seen[k]++) next
      if ($1 == "int[]") { if (!(k in arr)) next; line = "public static int[] " $3 " = " arr[k] ";" }
      else { if (!(k in val)) next; line = "public static int " $3 " = " val[k] ";" }
      if (!($2 in body)) types[++n] = $2
      body[$2] = body[$2] "    " line "\n" }
    END { print "package " pkg ";"; print "public final class R {"
          for (i = 1; i <= n; i++) { print "  public static final class " types[i] " {"; printf "%s", body[types[i]]; print "  }" }
          print "}" }' "$out/R.txt" ${rtxt[$pkg]} > "$gen/${pkg//.//}/R.java"
done

# 4. Tell Robolectric where the linked resources and the manifest are.
{
  echo "android_resource_apk=$out/resources.ap_"
  echo "android_merged_manifest=$manifest"
  if [ -d "$base/src/main/assets" ]; then echo "android_merged_assets=$base/src/main/assets"; fi
  echo "android_custom_package=$app_pkg"
} > "$target/test-classes/com/android/tools/test_config.properties"
