#!/usr/bin/env bash
# Android resource/AAR step for a plain-Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# wrote the .aar paths of the runtime scope (compile+runtime) and of the test scope.
#
#   android-res.sh <basedir> <build-dir> <main-aar-list> <test-aar-list> [<local-maven-repo>]
#
#  1. installs Debian's aapt + android-framework-res if missing (as root, with apt-get),
#  2. unpacks every AAR to <build>/aar/<name>/ and copies classes.jar (+ libs/*.jar) into
#     <build>/classes (runtime-scope AARs) or <build>/test-classes (test-only AARs), so javac and
#     surefire see them without any classpath configuration,
#  3. runs aapt once: app res + every library res (overlays), merged assets, R.java for the app
#     package and, through --extra-packages, for every library package (same ids), resources apk,
#  4. writes com/android/tools/test_config.properties for Robolectric into <build>/test-classes.
set -euo pipefail

BASEDIR=${1:?basedir}; BUILD=${2:?build dir}; MAIN_LIST=${3:?main aar list}; TEST_LIST=${4:?test aar list}
REPO=${5:-$HOME/.m2/repository}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
GEN="$BUILD/generated-sources/aapt"
OUT="$BUILD/android"

log() { echo "[android-res] $*"; }

# ---- 1. tools --------------------------------------------------------------------------
if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ] || ! command -v unzip >/dev/null 2>&1; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    log "installing aapt and android-framework-res with apt-get"
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res unzip >/dev/null
  else
    echo "[android-res] need Debian packages aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
    exit 1
  fi
fi

read_list() { # dependency:build-classpath output, ':'-separated; may be empty
  if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi
}
mapfile -t MAIN_AARS < <(read_list "$MAIN_LIST")
mapfile -t TEST_AARS < <(read_list "$TEST_LIST")

# Library classes share target/classes with the app's: when the set of AARs changes, start over
# so that no class of a removed or replaced version stays behind.
STAMP="$BUILD/aar-set.txt"
if [ -f "$STAMP" ] && ! printf '%s\n' "${MAIN_AARS[@]}" "--" "${TEST_AARS[@]}" | cmp -s - "$STAMP"; then
  log "AAR set changed: clearing $BUILD/classes and $BUILD/test-classes"
  rm -rf "$BUILD/classes" "$BUILD/test-classes"
fi
printf '%s\n' "${MAIN_AARS[@]}" "--" "${TEST_AARS[@]}" > "$STAMP"

rm -rf "$BUILD/aar"
mkdir -p "$BUILD/aar" "$BUILD/classes" "$BUILD/test-classes" "$BUILD/tmp" "$GEN" "$OUT"

# ---- 2. unpack + make library resources acceptable to aapt 1 ---------------------------
# Library resources written for aapt2 / a newer framework that aapt 1 + framework-res 29 reject:
#  - res/*-v30 and higher folders are dropped (they name @android: resources newer than API 29;
#    the library's unversioned defaults stay)
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <attr format="float" name="android:y"/> -> <attr name="android:y"/>  (aapt 1: "already defined")
#  - <dimen name="z">30%</dimen>             -> <item name="z" type="dimen" format="fraction">30%</item>
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[0-9]|[4-9][0-9]|[1-9][0-9]{2,})' -exec rm -rf {} +
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id ([^>]*)name="#<item type="id" \1name="#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  fix_forward_ids "$1"
}
#  - "@id/x" naming an id declared further down (aapt2 allows it, aapt 1 does not) -> "@+id/x"
#    (layouts, menus, xml and navigation files; never values)
fix_forward_ids() {
  [ -d "$1" ] || return 0
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

aar_dir() { # unique folder per artifact: <groupId>_<artifactId>-<version> (androidx.core:core and
            # androidx.test:core share the file name core-1.7.0.aar)
  local aar=$1 rel
  rel=${aar#"$REPO"/}
  if [ "$rel" != "$aar" ]; then
    rel=$(dirname "$(dirname "$(dirname "$rel")")")
    echo "$BUILD/aar/${rel//\//.}_$(basename "$aar" .aar)"
  else
    echo "$BUILD/aar/$(basename "$aar" .aar)-$(echo "$aar" | md5sum | cut -c1-8)"
  fi
}

unpack() { # $1 = aar, $2 = classes destination; prints the unpack dir
  local aar=$1 dest=$2 dir j
  dir=$(aar_dir "$aar")
  if [ -e "$dir" ]; then echo "[android-res] two AARs map to $dir" >&2; exit 1; fi
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  sanitize_res "$dir/res"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>&1 \
      | { grep -v '^caution: excluded filename not matched' || true; } >&2
  done
  echo "$dir"
}

declare -A IS_MAIN=()
RES_ARGS=(); PKGS=(); ASSET_DIRS=()
for aar in "${MAIN_AARS[@]}"; do   # Maven's order: direct dependencies first, as declared
  IS_MAIN[$aar]=1
  dir=$(unpack "$aar" "$BUILD/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then ASSET_DIRS+=("$dir/assets"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
done
n_test=0
for aar in "${TEST_AARS[@]}"; do
  [ -n "${IS_MAIN[$aar]:-}" ] && continue
  unpack "$aar" "$BUILD/test-classes" >/dev/null
  n_test=$((n_test + 1))
done
log "${#MAIN_AARS[@]} runtime AARs, $n_test test-only AARs"

# ---- 3. aapt ---------------------------------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# merged assets: libraries first, the app last (the app wins)
rm -rf "$OUT/assets"; mkdir -p "$OUT/assets"
for d in "${ASSET_DIRS[@]}"; do cp -r "$d/." "$OUT/assets/"; done
if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$OUT/assets/"; fi
# the bundled database is built from its SQL source
python3 -c 'import sqlite3, sys; db = sqlite3.connect(sys.argv[2]); db.executescript(open(sys.argv[1], encoding="utf-8").read()); db.commit()' \
  "$BASEDIR/src/main/database/app_data.sql" "$OUT/assets/app_data.db"
cp "$MANIFEST" "$OUT/AndroidManifest.xml"

# aapt 1 has no 'navigation' resource type (an aapt2 addition): stage the app res with
# res/navigation*/ moved to res/xml*/ and @navigation/ references rewritten to @xml/;
# R.navigation is added to the generated R classes afterwards, with the same ids.
STAGED_RES="$OUT/res-app"
rm -rf "$STAGED_RES"; NAV_NAMES=()
if [ -d "$APP_RES" ]; then
  cp -r "$APP_RES" "$STAGED_RES"
  for d in "$STAGED_RES"/navigation*; do
    [ -d "$d" ] || continue
    x="$STAGED_RES/xml${d##*/navigation}"; mkdir -p "$x"
    for f in "$d"/*.xml; do
      n=$(basename "$f")
      if [ -e "$x/$n" ]; then echo "[android-res] $n exists in both navigation and xml" >&2; exit 1; fi
      mv "$f" "$x/$n"; NAV_NAMES+=("${n%.xml}")
    done
    rmdir "$d"
  done
  fix_forward_ids "$STAGED_RES"
  if [ ${#NAV_NAMES[@]} -gt 0 ]; then
    grep -rlZ '@navigation/' "$STAGED_RES" --include='*.xml' | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
  fi
fi

EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
APP_RES_ARGS=(); if [ -d "$STAGED_RES" ]; then APP_RES_ARGS=(-S "$STAGED_RES"); fi
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${APP_RES_ARGS[@]}" "${RES_ARGS[@]}" \
  -A "$OUT/assets" \
  -J "$GEN" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null

if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  APP_R="$GEN/${APP_PKG//.//}/R.java"
  NAV_CLASS="    public static final class navigation {"$'\n'
  for n in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do
    id=$(awk -v n="$n" '/public static final class /{c=$5} c=="xml" && $0 ~ "int "n"=" {sub(/.*=/,""); sub(/;.*/,""); print; exit}' "$APP_R")
    NAV_CLASS+="        public static final int $n=$id;"$'\n'
  done
  NAV_CLASS+="    }"
  find "$GEN" -name R.java -print0 | while IFS= read -r -d '' r; do
    # insert before the closing brace of class R
    awk -v block="$NAV_CLASS" '{ lines[NR]=$0 } END { last=NR; while (last>0 && lines[last] !~ /^}/) last--;
      for (i=1;i<=NR;i++) { if (i==last) print block; print lines[i] } }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi

# ---- 4. Robolectric build-system config ------------------------------------------------
# Robolectric 4.18.1 (DefaultManifestFactory) reads only these three keys; assets come from the apk (-A).
mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
log "R.java for $APP_PKG + $(printf '%s\n' "${PKGS[@]}" | grep -vxc "$APP_PKG") library packages in $GEN; resources apk $OUT/resources.ap_"
